/*
 * Holds typed views of the fragment_withdraw_account_sleep layout: a header and two TextViews
 * inside a ConstraintLayout. Either inflate overload builds the tree and passes the root to bind.
 * bind checks header, submitButton and withdrawalBtn in that order and throws with the resource
 * name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class WithdrawAccountSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView withdrawalButton;

  private WithdrawAccountSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LovetingWhiteHeader header, @NonNull TextView submitButton,
      @NonNull TextView withdrawalButton) {
    this.rootView = rootView;
    this.header = header;
    this.submitButton = submitButton;
    this.withdrawalButton = withdrawalButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawAccountSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and unattached; without a parent the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawAccountSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_account_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawAccountSleepBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // Both button fields are typed as TextView, so a plain TextView or any subclass satisfies
      // the lookup.
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The withdrawalButton field comes from the id withdrawalBtn, so an absent view is reported
      // under withdrawalBtn.
      id = R.id.withdrawalBtn;
      TextView withdrawalButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalButton == null) {
        break missingId;
      }

      // Created only after all three lookups succeed; the root cast requires a ConstraintLayout.
      return new WithdrawAccountSleepBinding((ConstraintLayout) rootView, header, submitButton,
          withdrawalButton);
    }
    // id still holds the failed lookup, for example R.id.submitButton when the header exists but
    // the submit view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
