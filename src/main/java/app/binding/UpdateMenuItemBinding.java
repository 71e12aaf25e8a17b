/*
 * Binds four required child views of a menu row layout with a ConstraintLayout root. Unlike the
 * other bindings there is no inflate method, so the caller must supply an already inflated view to
 * bind. bind looks up each id in order and throws naming the first missing one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class UpdateMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * button and updateButton have the same type but are separate views found by different ids.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView menuTextView;

  @NonNull
  public final AppCompatButton updateButton;

  private UpdateMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatImageView iconImageView,
      @NonNull AppCompatTextView menuTextView, @NonNull AppCompatButton updateButton) {
    this.rootView = rootView;
    this.button = button;
    this.iconImageView = iconImageView;
    this.menuTextView = menuTextView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to get an instance. The view tree has to be inflated elsewhere first.
   */
  @NonNull
  public static UpdateMenuItemBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.button;
      // The generic result is cast to AppCompatButton on assignment, so a view with this id of
      // another class throws ClassCastException here.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.menuTextView;
      AppCompatTextView menuTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTextView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      // If both buttons were missing, the error would name button, because it is looked up first.
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // button and updateButton share a type, so swapping them here would compile. The order must
      // follow the constructor.
      return new UpdateMenuItemBinding((ConstraintLayout) rootView, button, iconImageView,
          menuTextView, updateButton);
    }
    // Only a break reaches this line, so id is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
