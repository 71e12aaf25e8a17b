/*
 * Gives typed access to the title, description, price, checkbox and two text-button views of the
 * dialog_purchase_more layout, whose root is a LinearLayout. Either inflate overload builds the
 * tree and passes it to bind, which finds each child in order, throws naming the first absent id,
 * and otherwise builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class PurchaseMoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RelativeLayout checkboxArea;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView titleTextView;

  private PurchaseMoreDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull CheckBox checkBox, @NonNull RelativeLayout checkboxArea,
      @NonNull TextView descriptionTextView, @NonNull TextView okButton,
      @NonNull TextView priceTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkBox = checkBox;
    this.checkboxArea = checkboxArea;
    this.descriptionTextView = descriptionTextView;
    this.okButton = okButton;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attachment, so the root's layout_ attributes have no parent to be
   * resolved against.
   */
  @NonNull
  public static PurchaseMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false here; the flag is handled separately so that bind always receives
    // the new root itself.
    View root = inflater.inflate(R.layout.dialog_purchase_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseMoreDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Field names do not always match ids: cancelButton reads cancel_btn and okButton reads
      // ok_btn, and both are TextViews, not Buttons.
      id = R.id.cancel_btn;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // checkbox_area is a RelativeLayout separate from check_box; both must exist, and neither is
      // looked up inside the other.
      id = R.id.checkbox_area;
      RelativeLayout checkboxArea = ViewBindings.findChildViewById(rootView, id);
      if (checkboxArea == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog layout's root is not a LinearLayout.
      return new PurchaseMoreDialogBinding((LinearLayout) rootView, cancelButton, checkBox,
          checkboxArea, descriptionTextView, okButton, priceTextView, titleTextView);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
