/*
 * Binds the three required views of the chat group edit dialog layout, whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind resolves the cancel
 * view, the list and the save view in that order, builds the holder when all three exist, and
 * otherwise throws naming the first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class DialogChatGroupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveTextView;

  private DialogChatGroupEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView saveTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.recyclerView = recyclerView;
    this.saveTextView = saveTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root without the view being added. The add
    // happens only when attachToParent asks for it, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_chat_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatGroupEditBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so a missing view can be named in the error.
    int id;
    // If cancelTextView and saveTextView were both absent, the error would name cancelTextView,
    // because the search stops at the first null.
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveTextView;
      TextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast fail with ClassCastException.
      return new DialogChatGroupEditBinding((LinearLayout) rootView, cancelTextView, recyclerView,
          saveTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it ends the call unless a caller
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
