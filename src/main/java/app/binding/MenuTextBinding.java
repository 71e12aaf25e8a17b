/*
 * Wraps an existing view whose root is a ConstraintLayout and which holds a menuTextView child,
 * exposing that child as a typed field. Only bind is offered, so the caller inflates or obtains
 * the view first and passes its root in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class MenuTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView menuTextView;

  private MenuTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView menuTextView) {
    this.rootView = rootView;
    this.menuTextView = menuTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTextBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block: the id is used directly both for the search and, on
    // failure, for the exception message.
    AppCompatTextView menuTextView = ViewBindings.findChildViewById(rootView, R.id.menuTextView);
    if (menuTextView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.menuTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root, so a root that is not a ConstraintLayout fails here with ClassCastException
    // after menuTextView was found.
    return new MenuTextBinding((ConstraintLayout) rootView, menuTextView);
  }
}
