/*
 * Gives typed access to the views of a withdrawal screen layout: a header, an image, two text
 * views, a plain view and a withdrawal button under a constraint-layout root. inflate builds the
 * layout and bind resolves each child by id in declaration order, constructing the object only
 * when all six are found. The first missing id stops bind with a NullPointerException carrying
 * that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class WithdrawLoseBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView femaleUnregisterPin;

  @NonNull
  public final LovetingWhiteHeader header;

  /**
   * Filled from the view with id imageView13; the field name does not match its id, so search
   * layouts by the id, not by this name.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the view with id textView17, likewise named differently from its id.
   */
  @NonNull
  public final TextView textView;

  /**
   * Typed as plain View, so any widget with the id view4 passes the lookup.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final Button withdrawalBtn;

  private WithdrawLoseBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView femaleUnregisterPin, @NonNull LovetingWhiteHeader header,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull View view4,
      @NonNull Button withdrawalBtn) {
    this.rootView = rootView;
    this.femaleUnregisterPin = femaleUnregisterPin;
    this.header = header;
    this.imageView = imageView;
    this.textView = textView;
    this.view4 = view4;
    this.withdrawalBtn = withdrawalBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawLoseBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawLoseBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only shapes layout parameters; when
    // attachToParent is true the explicit addView below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_lose_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawLoseBenefitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.female_unregister_pin;
      TextView femaleUnregisterPin = ViewBindings.findChildViewById(rootView, id);
      if (femaleUnregisterPin == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.withdrawalBtn;
      Button withdrawalBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view exception.
      return new WithdrawLoseBenefitBinding((ConstraintLayout) rootView, femaleUnregisterPin, header,
          imageView, textView, view4, withdrawalBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
