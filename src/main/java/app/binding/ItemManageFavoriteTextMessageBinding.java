/*
 * Binds a LinearLayout-rooted item holding an EditText, a count text and an error text. inflate
 * builds the item from its layout and forwards the root to bind. bind finds the three children,
 * then either wraps them with the root in a new instance or throws a NullPointerException carrying
 * the resource name of the ID that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ItemManageFavoriteTextMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final EditText messageTextView;

  private ItemManageFavoriteTextMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTextView, @NonNull TextView errorTextView,
      @NonNull EditText messageTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.errorTextView = errorTextView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageFavoriteTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manage_favorite_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageFavoriteTextMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.countTextView;
      // The lookup's generic return type is inferred from the declared variable type. A view under
      // this ID of another type therefore raises ClassCastException at this assignment, rather
      // than the missing-view error.
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      EditText messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new ItemManageFavoriteTextMessageBinding((LinearLayout) rootView, countTextView,
          errorTextView, messageTextView);
    }
    // id still holds the ID of the lookup that broke out, so the message names that view. For
    // example, when countTextView was found but errorTextView was not, the message names the error
    // text's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
