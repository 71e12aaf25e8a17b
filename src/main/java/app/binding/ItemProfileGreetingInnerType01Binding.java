/*
 * Binds the ten required views of the item_profile_greeting_inner_type01 layout, under a
 * ConstraintLayout root, to final fields. inflate creates the tree under an optional parent and
 * passes the root to bind. bind searches the whole tree below the root for each id in field order.
 * It builds the holder only when every lookup succeeds; otherwise it throws, naming the first id
 * it could not find. Two nested ConstraintLayouts are bound alongside their own children, and no
 * lookup is scoped to either of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ItemProfileGreetingInnerType01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass with this id binds, including an
   * AppCompat one.
   */
  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final AppCompatTextView defaultInfoTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView greetingTextView;

  @NonNull
  public final AppCompatImageView playerStateImageView;

  @NonNull
  public final AppCompatTextView playerStateTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second nested ConstraintLayout besides contentArea. Both are looked up by id from the root,
   * not from each other.
   */
  @NonNull
  public final ConstraintLayout userInfoArea;

  private ItemProfileGreetingInnerType01Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImageView, @NonNull ConstraintLayout contentArea,
      @NonNull AppCompatTextView defaultInfoTextView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatTextView greetingTextView,
      @NonNull AppCompatImageView playerStateImageView, @NonNull AppCompatTextView playerStateTextView,
      @NonNull ImageView profileImageView, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout userInfoArea) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.contentArea = contentArea;
    this.defaultInfoTextView = defaultInfoTextView;
    this.descriptionTextView = descriptionTextView;
    this.greetingTextView = greetingTextView;
    this.playerStateImageView = playerStateImageView;
    this.playerStateTextView = playerStateTextView;
    this.profileImageView = profileImageView;
    this.progressBar = progressBar;
    this.userInfoArea = userInfoArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGreetingInnerType01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned as is. A non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.item_profile_greeting_inner_type01, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGreetingInnerType01Binding bind(@NonNull View rootView) {
    // id records the lookup in progress so a missing view can be named in the error.
    int id;
    // Ten lookups run in this order, and the first null breaks out with id still set to it. If
    // badgeImageView and userInfoArea were both missing, only badgeImageView would be reported.
    missingId: {
      id = R.id.badgeImageView;
      // The generic result is cast to ImageView on assignment. A view with this id that is not an
      // ImageView throws ClassCastException rather than the missing-view error.
      ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.contentArea;
      ConstraintLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.defaultInfoTextView;
      AppCompatTextView defaultInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (defaultInfoTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.greetingTextView;
      AppCompatTextView greetingTextView = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextView == null) {
        break missingId;
      }

      id = R.id.playerStateImageView;
      // Unlike profileImageView and badgeImageView, this view is typed as AppCompatImageView. A
      // plain ImageView with this id would fail the cast.
      AppCompatImageView playerStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerStateImageView == null) {
        break missingId;
      }

      id = R.id.playerStateTextView;
      AppCompatTextView playerStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerStateTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.userInfoArea;
      ConstraintLayout userInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (userInfoArea == null) {
        break missingId;
      }

      // Several arguments share a type: three AppCompatTextView, two ImageView and two
      // ConstraintLayout. The order must match the constructor, since a swap compiles.
      return new ItemProfileGreetingInnerType01Binding((ConstraintLayout) rootView, badgeImageView,
          contentArea, defaultInfoTextView, descriptionTextView, greetingTextView,
          playerStateImageView, playerStateTextView, profileImageView, progressBar, userInfoArea);
    }
    // The resource name of the failed id is joined onto the message, and the error is raised as an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
