/*
 * Binds the item_select_favorite_text_message layout, a LinearLayout root holding a CheckBox and a
 * TextView. inflate builds the tree from explicit parent and attach arguments and passes it to
 * bind, which looks up both views or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ItemSelectFavoriteTextMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView messageTextView;

  private ItemSelectFavoriteTextMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFavoriteTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported R; attach stays false so the
    // layout root, not parent, reaches bind, and parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(com.weltalio.chuluvs.R.layout.item_select_favorite_text_message,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFavoriteTextMessageBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Set before the lookup like every id, so if checkbox is found but this view is not, the
      // thrown message names messageTextView.
      id = com.weltalio.chuluvs.R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemSelectFavoriteTextMessageBinding((LinearLayout) rootView, checkbox,
          messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
