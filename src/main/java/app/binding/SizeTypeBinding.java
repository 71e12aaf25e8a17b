/*
 * Wraps an existing view tree with a ConstraintLayout root and two TextViews; it has no inflate
 * method, so callers must inflate the layout elsewhere and pass its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class SizeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sizeTextView;

  @NonNull
  public final TextView typeTextView;

  private SizeTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sizeTextView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.sizeTextView = sizeTextView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeTypeBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // sizeTextView is looked up first, so when both are absent the exception names only
    // sizeTextView's id.
    missingId: {
      id = R.id.sizeTextView;
      TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout or this cast throws.
      return new SizeTypeBinding((ConstraintLayout) rootView, sizeTextView, typeTextView);
    }
    // getResourceName turns the id held in id back into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
