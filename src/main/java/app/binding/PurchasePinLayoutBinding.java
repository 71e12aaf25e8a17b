/*
 * Binds an already inflated pin row; there is no inflate method, so the caller must inflate the
 * layout first. bind looks up four children by id in a fixed order: badge, bonus, pin, price. It
 * returns a binding only when all four are found. Otherwise it throws, naming the first id it
 * could not find. The constructor is private, so bind is the only way to get an instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

/**
 * One pin row of the purchase sheet, included three times by PurchasePinDialogBinding.
 */
public final class PurchasePinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final TextView bonusTextView;

  @NonNull
  public final TextView pinTextView;

  @NonNull
  public final TextView priceTextView;

  private PurchasePinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImageView, @NonNull TextView bonusTextView,
      @NonNull TextView pinTextView, @NonNull TextView priceTextView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.bonusTextView = bonusTextView;
    this.pinTextView = pinTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasePinLayoutBinding bind(@NonNull View rootView) {
    // id is set again before each lookup, so after a break it still holds the id that failed. For
    // example, with badge and bonus present but pinTextView absent, the message names pinTextView.
    int id;
    missingId: {
      id = R.id.badgeImageView;
      ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.bonusTextView;
      TextView bonusTextView = ViewBindings.findChildViewById(rootView, id);
      if (bonusTextView == null) {
        break missingId;
      }

      id = R.id.pinTextView;
      TextView pinTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The cast runs only after all four children were found, and it throws ClassCastException
      // when the root is not a ConstraintLayout.
      return new PurchasePinLayoutBinding((ConstraintLayout) rootView, badgeImageView,
          bonusTextView, pinTextView, priceTextView);
    }
    // The resource name is looked up only on the failure path, so the lookup costs nothing when
    // binding succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
