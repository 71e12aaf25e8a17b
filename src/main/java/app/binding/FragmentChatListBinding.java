/*
 * Binds the fragment_chat_list layout: a ConstraintLayout root with two RecyclerViews, an
 * empty-state view with its message, an ordering control with its label, a group area and a
 * header. Only the three-argument inflate exists, so callers always state a parent and whether to
 * attach; it ends in bind, which either resolves all nine children or throws naming the first one
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyMessageTextView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout goToMultiMsgButton;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final LinearLayout orderButton;

  @NonNull
  public final AppCompatTextView orderTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyMessageTextView, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout goToMultiMsgButton, @NonNull LinearLayout groupLayout,
      @NonNull RecyclerView groupRecyclerView, @NonNull LovetingWhiteHeader header,
      @NonNull LinearLayout orderButton, @NonNull AppCompatTextView orderTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyMessageTextView = emptyMessageTextView;
    this.emptyView = emptyView;
    this.goToMultiMsgButton = goToMultiMsgButton;
    this.groupLayout = groupLayout;
    this.groupRecyclerView = groupRecyclerView;
    this.header = header;
    this.orderButton = orderButton;
    this.orderTextView = orderTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below so that inflate
    // returns the layout root for bind, and that call requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Checks run in the listed order and stop at the first null; because id is overwritten before
    // each lookup, it names the missing view when control leaves the block. If empty_view and
    // recyclerview are both absent, the message names empty_view.
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTextView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.goToMultiMsgButton;
      LinearLayout goToMultiMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMultiMsgButton == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      // groupRecyclerview and recyclerview are separate IDs bound to separate fields, so swapping
      // them in the layout would swap which RecyclerView each field points to.
      id = R.id.groupRecyclerview;
      RecyclerView groupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupRecyclerView == null) {
        break missingId;
      }

      // The lookup searches only below rootView, so an ID named header in another layout does not
      // interfere.
      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.orderButton;
      LinearLayout orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.orderTextView;
      AppCompatTextView orderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTextView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root element is
      // another type.
      return new FragmentChatListBinding((ConstraintLayout) rootView, emptyMessageTextView,
          emptyView, goToMultiMsgButton, groupLayout, groupRecyclerView, header, orderButton,
          orderTextView, recyclerView);
    }
    // The message carries the full package:id/entry name from getResourceName, and the exception
    // is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
