/*
 * Wraps the dialog_free_charge layout, a ConstraintLayout holding a button area, cancel and OK
 * text buttons, description and title text, and an icon. The one-argument inflate delegates with
 * no parent. The three-argument inflate builds the tree and passes it to bind, which checks that
 * all six children exist before building the object. A missing child stops construction with a
 * NullPointerException that names it, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class FreeChargeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonArea;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView titleText;

  private FreeChargeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonArea, @NonNull TextView cancelButton,
      @NonNull TextView descriptionText, @NonNull ImageView iconImage, @NonNull TextView okButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeChargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root attributes that depend on a parent container are not applied and
    // nothing is attached, which suits content handed to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeChargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call because inflating with attach set returns the
    // parent, and bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_free_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeChargeDialogBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.buttonArea;
      // Lookups run in a fixed order and the first absent view ends the search, so views after it
      // are never looked up.
      ConstraintLayout buttonArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonArea == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new FreeChargeDialogBinding((ConstraintLayout) rootView, buttonArea, cancelButton,
          descriptionText, iconImage, okButton, titleText);
    }
    // If buttonArea and cancel_btn exist but descriptionTextView does not, the error names
    // descriptionTextView, even if ok_btn and titleTextView are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
