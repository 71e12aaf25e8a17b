/*
 * Typed view holder for the dialog_purchase_gift layout: a title, ownedPinTextView, a RecyclerView
 * and a submit button in a ConstraintLayout. Either inflate overload builds the tree and passes it
 * to bind, which looks up the four children in order and stops at the first absent one. bind sets
 * nothing on the RecyclerView; adapter and layout manager are left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;

public final class PurchaseGiftDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ownedPinTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private PurchaseGiftDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ownedPinTextView, @NonNull RecyclerView recyclerView,
      @NonNull DefaultButton submitButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.ownedPinTextView = ownedPinTextView;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_purchase_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseGiftDialogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ownedPinTextView;
      AppCompatTextView ownedPinTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownedPinTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field is named submitButton but the id is submitBtn, so a missing button is reported
      // under submitBtn.
      id = R.id.submitBtn;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast requires a ConstraintLayout.
      return new PurchaseGiftDialogBinding((ConstraintLayout) rootView, ownedPinTextView,
          recyclerView, submitButton, titleTextView);
    }
    // id holds whichever lookup failed, for example R.id.recyclerView when ownedPinTextView was
    // found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
