/*
 * Wraps the item_chat_notice_type02 layout, a ConstraintLayout root with one TextView. inflate
 * builds the tree and passes the root to bind, which finds noticeTextView and returns the binding
 * or throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ItemChatNoticeType02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noticeTextView;

  private ItemChatNoticeType02Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noticeTextView) {
    this.rootView = rootView;
    this.noticeTextView = noticeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNoticeType02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the new root; the parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_chat_notice_type02, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNoticeType02Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // With a single lookup, a break here can only mean noticeTextView was absent.
    missingId: {
      id = R.id.noticeTextView;
      TextView noticeTextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeTextView == null) {
        break missingId;
      }

      // The cast requires the root of item_chat_notice_type02 to be a ConstraintLayout.
      return new ItemChatNoticeType02Binding((ConstraintLayout) rootView, noticeTextView);
    }
    // The message carries the full resource name of noticeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
