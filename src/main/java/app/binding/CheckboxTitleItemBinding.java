/*
 * Binds an already inflated view whose root is a ConstraintLayout, exposing its checkbox,
 * decorative image and title text. bind is the only factory, so callers inflate the layout
 * themselves and pass its root in. bind checks the three children in order and throws on the first
 * one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class CheckboxTitleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView decoImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private CheckboxTitleItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull AppCompatImageView decoImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.decoImageView = decoImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxTitleItemBinding bind(@NonNull View rootView) {
    // Each step overwrites id before searching, so when a lookup returns null and the block is
    // left, id is the one that failed. For example, a view without decoImageView ends here with id
    // equal to R.id.decoImageView.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = com.weltalio.chuluvs.R.id.decoImageView;
      AppCompatImageView decoImageView = ViewBindings.findChildViewById(rootView, id);
      if (decoImageView == null) {
        break missingId;
      }

      id = com.weltalio.chuluvs.R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the passed view itself to
      // be a ConstraintLayout.
      return new CheckboxTitleItemBinding((ConstraintLayout) rootView, checkbox, decoImageView,
          titleTextView);
    }
    // The error reports the resource name rather than the raw integer, which is what makes the
    // failing view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
