/*
 * Holds typed references to the views of the fragment_followed_list layout. These are three
 * RelativeLayout buttons (clicked, following, like), a tab container, a header, a RecyclerView, a
 * FrameLayout container and a set of empty-state views. Only the three-argument inflate exists, so
 * a caller always decides the parent and whether to attach. bind resolves the eleven children in
 * alphabetical id order and throws a NullPointerException naming the first missing id; otherwise
 * every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class FragmentFollowedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Mapped from id clicked_btn. Field names here are camel-cased forms of the snake_case ids, for
   * example like_btn becomes likeButton and recyclerview becomes recyclerView.
   */
  @NonNull
  public final RelativeLayout clickedButton;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RelativeLayout followingButton;

  /**
   * Typed as LovetingWhiteHeader. findChildViewById is generic, so if the layout declares a
   * different class under id header, the assignment in bind throws ClassCastException rather than
   * breaking.
   */
  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final RelativeLayout likeButton;

  /**
   * A plain FrameLayout reference. The binding exposes only the layout view, not any fragment that
   * may be placed in it.
   */
  @NonNull
  public final FrameLayout publisherFragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tabContainer;

  private FragmentFollowedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clickedButton, @NonNull ImageView emptyImageView,
      @NonNull TextView emptyMessage, @NonNull TextView emptyTitle, @NonNull LinearLayout emptyView,
      @NonNull RelativeLayout followingButton, @NonNull LovetingWhiteHeader header,
      @NonNull RelativeLayout likeButton, @NonNull FrameLayout publisherFragmentContainer,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout tabContainer) {
    this.rootView = rootView;
    this.clickedButton = clickedButton;
    this.emptyImageView = emptyImageView;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.followingButton = followingButton;
    this.header = header;
    this.likeButton = likeButton;
    this.publisherFragmentContainer = publisherFragmentContainer;
    this.recyclerView = recyclerView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attaching. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_followed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the current lookup. A null result breaks out, skipping the constructor, and the
    // code after the block throws with that id's name. For example, if recyclerview is absent, the
    // nine earlier views are found, id is R.id.recyclerview and the message names it.
    missingId: {
      id = R.id.clicked_btn;
      RelativeLayout clickedButton = ViewBindings.findChildViewById(rootView, id);
      if (clickedButton == null) {
        break missingId;
      }

      id = R.id.empty_imageview;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.following_btn;
      RelativeLayout followingButton = ViewBindings.findChildViewById(rootView, id);
      if (followingButton == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.like_btn;
      RelativeLayout likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.publisher_fragment_container;
      FrameLayout publisherFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (publisherFragmentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_container;
      RelativeLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a ConstraintLayout for
      // this cast.
      return new FragmentFollowedListBinding((ConstraintLayout) rootView, clickedButton,
          emptyImageView, emptyMessage, emptyTitle, emptyView, followingButton, header, likeButton,
          publisherFragmentContainer, recyclerView, tabContainer);
    }
    // The resource name makes the message readable. This call can itself throw
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
