/*
 * Gives typed access to a pin purchase dialog: a title, an owned-pin text, a goToItemStore
 * container and three included pin layouts under a constraint-layout root. bind looks up each
 * child by id and wraps every included pin layout in its own binding, so callers reach the inner
 * views through pinLayout1 to pinLayout3. The instance is built only after every lookup passes;
 * the first absent id ends bind with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class PurchasePinDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayoutCompat goToItemStore;

  @NonNull
  public final AppCompatTextView ownedPinTextView;

  @NonNull
  public final PurchasePinLayoutBinding pinLayout1;

  @NonNull
  public final PurchasePinLayoutBinding pinLayout2;

  @NonNull
  public final PurchasePinLayoutBinding pinLayout3;

  @NonNull
  public final AppCompatTextView titleTextView;

  private PurchasePinDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull LinearLayoutCompat goToItemStore,
      @NonNull AppCompatTextView ownedPinTextView, @NonNull PurchasePinLayoutBinding pinLayout1,
      @NonNull PurchasePinLayoutBinding pinLayout2, @NonNull PurchasePinLayoutBinding pinLayout3,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.layout = layout;
    this.goToItemStore = goToItemStore;
    this.ownedPinTextView = ownedPinTextView;
    this.pinLayout1 = pinLayout1;
    this.pinLayout2 = pinLayout2;
    this.pinLayout3 = pinLayout3;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attachment, so the root gets no layout
   * parameters from a parent and the caller must place it itself.
   */
  @NonNull
  public static PurchasePinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasePinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_purchase_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasePinDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.goToItemStore;
      LinearLayoutCompat goToItemStore = ViewBindings.findChildViewById(rootView, id);
      if (goToItemStore == null) {
        break missingId;
      }

      id = R.id.ownedPinTextView;
      AppCompatTextView ownedPinTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownedPinTextView == null) {
        break missingId;
      }

      // The fields pinLayout1 to pinLayout3 come from ids purchase_pin_layout1 to
      // purchase_pin_layout3; each found root is bound right away, before the next lookup, so a
      // later missing view is detected only after the earlier nested binds have run.
      id = R.id.purchase_pin_layout1;
      View pinLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout1 == null) {
        break missingId;
      }
      PurchasePinLayoutBinding binding_pinLayout1 = PurchasePinLayoutBinding.bind(pinLayout1);

      id = R.id.purchase_pin_layout2;
      View pinLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout2 == null) {
        break missingId;
      }
      PurchasePinLayoutBinding binding_pinLayout2 = PurchasePinLayoutBinding.bind(pinLayout2);

      id = R.id.purchase_pin_layout3;
      View pinLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout3 == null) {
        break missingId;
      }
      PurchasePinLayoutBinding binding_pinLayout3 = PurchasePinLayoutBinding.bind(pinLayout3);

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView and layout are passed as the same object, cast twice to ConstraintLayout; the
      // first cast, before any lookup, already fails for any other root type.
      return new PurchasePinDialogBinding((ConstraintLayout) rootView, layout, goToItemStore,
          ownedPinTextView, binding_pinLayout1, binding_pinLayout2, binding_pinLayout3,
          titleTextView);
    }
    // For example, a missing titleTextView is reported only after the five earlier lookups have
    // passed, with its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
