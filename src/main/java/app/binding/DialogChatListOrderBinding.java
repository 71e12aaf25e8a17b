/*
 * Binds the chat list order dialog layout. inflate creates R.layout.dialog_chat_list_order and
 * passes its root to bind, which finds three TextViews by id and stores them with the LinearLayout
 * root. bind returns only when all three are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class DialogChatListOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView latestChatTextView;

  @NonNull
  public final TextView latestConnectTextView;

  @NonNull
  public final TextView oldChatTextView;

  private DialogChatListOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView latestChatTextView, @NonNull TextView latestConnectTextView,
      @NonNull TextView oldChatTextView) {
    this.rootView = rootView;
    this.latestChatTextView = latestChatTextView;
    this.latestConnectTextView = latestConnectTextView;
    this.oldChatTextView = oldChatTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root view itself comes back; parent only sets its
    // layout params, and attaching afterwards through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_list_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatListOrderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run latestChatTextView, latestConnectTextView, oldChatTextView. If
    // latestConnectTextView is missing, the first lookup succeeds, id is left as
    // R.id.latestConnectTextView, and oldChatTextView is never searched.
    missingId: {
      id = R.id.latestChatTextView;
      TextView latestChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (latestChatTextView == null) {
        break missingId;
      }

      id = R.id.latestConnectTextView;
      TextView latestConnectTextView = ViewBindings.findChildViewById(rootView, id);
      if (latestConnectTextView == null) {
        break missingId;
      }

      id = R.id.oldChatTextView;
      TextView oldChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldChatTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogChatListOrderBinding((LinearLayout) rootView, latestChatTextView,
          latestConnectTextView, oldChatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
