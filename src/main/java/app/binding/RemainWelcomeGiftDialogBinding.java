/*
 * Binds the dialog laid out by dialog_remain_welcome_gift: a button area with ok and cancel text
 * views, a title, a description and an icon. The one-argument inflate defers to the three-argument
 * form with no parent, which in turn calls bind. bind returns a complete binding or throws
 * NullPointerException with the first missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class RemainWelcomeGiftDialogBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ConstraintLayout buttonArea;

  /**
   * Bound from id cancel_btn, as okButton below is bound from ok_btn; both are TextViews, not
   * Button widgets.
   */
  public final TextView cancelButton;

  public final TextView descriptionTextView;

  public final ImageView iconImageView;

  public final TextView okButton;

  public final TextView titleTextView;

  private RemainWelcomeGiftDialogBinding(ConstraintLayout root,
      ConstraintLayout buttonArea, TextView cancelButton,
      TextView descriptionTextView, ImageView iconImageView,
      TextView okButton, TextView titleTextView) {
    this.root = root;
    this.buttonArea = buttonArea;
    this.cancelButton = cancelButton;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static RemainWelcomeGiftDialogBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached, so addView
    // is never reached.
    return inflate(inflater, null, false);
  }

  public static RemainWelcomeGiftDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a parent given but attach false, the root gets layout params from parent and is added
    // only when attachToParent asks for it; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remain_welcome_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RemainWelcomeGiftDialogBinding bind(View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // The search for buttonArea starts from rootView, and the buttons below are also searched
      // for from rootView, not from within buttonArea.
      id = R.id.buttonArea;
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
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout only here means a wrongly typed root shows up as
      // ClassCastException after all six lookups pass.
      return new RemainWelcomeGiftDialogBinding((ConstraintLayout) rootView, buttonArea,
          cancelButton, descriptionTextView, iconImageView, okButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
