/*
 * Holds typed references into the item_chat_date_separator layout. inflate creates the row and
 * passes it to bind, which resolves the single text view and, if it is absent, fails with that
 * id's resource name. Only the three-argument inflate exists, so callers must always give a parent
 * and say whether to attach.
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

public final class ChatDateSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateTextView;

  private ChatDateSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.container = container;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_date_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDateSeparatorBinding bind(@NonNull View rootView) {
    // The root layout itself is also exposed as the container.
    LinearLayout container = (LinearLayout) rootView;

    // The text view is searched below rootView; if it is missing, binding stops before any holder
    // is built.
    TextView dateTextView = ViewBindings.findChildViewById(rootView, R.id.date_separator_date_textview);
    if (dateTextView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.date_separator_date_textview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // container and getRoot() therefore return the same LinearLayout object.
    return new ChatDateSeparatorBinding((LinearLayout) rootView, container, dateTextView);
  }
}
