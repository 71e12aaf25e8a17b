/*
 * Wraps the item_purchase_gift layout, a ConstraintLayout holding a selection background view, a
 * gift image, gift name and price labels, and a LottieAnimationView. inflate builds the tree and
 * delegates to bind. bind finds each child by ID in a set order and returns a binding only when
 * all five exist; otherwise it throws, naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weltalio.chuluvs.R;

public final class PurchaseGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view sits under didSelectBgView satisfies the lookup; only a
   * missing view fails. The other fields need their exact class or a subclass.
   */
  @NonNull
  public final View didSelectBackgroundView;

  @NonNull
  public final AppCompatImageView giftImageView;

  @NonNull
  public final AppCompatTextView giftNameTextView;

  @NonNull
  public final AppCompatTextView giftPriceTextView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private PurchaseGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull View didSelectBackgroundView, @NonNull AppCompatImageView giftImageView,
      @NonNull AppCompatTextView giftNameTextView, @NonNull AppCompatTextView giftPriceTextView,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.didSelectBackgroundView = didSelectBackgroundView;
    this.giftImageView = giftImageView;
    this.giftNameTextView = giftNameTextView;
    this.giftPriceTextView = giftPriceTextView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root as the item view, not
    // the parent, which bind relies on.
    View root = inflater.inflate(R.layout.item_purchase_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment from findChildViewById is checked against the declared type. A view of the
    // wrong class under one of these IDs throws ClassCastException rather than reaching the
    // missing-ID path.
    missingId: {
      id = R.id.didSelectBgView;
      View didSelectBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (didSelectBackgroundView == null) {
        break missingId;
      }

      id = R.id.giftImageView;
      AppCompatImageView giftImageView = ViewBindings.findChildViewById(rootView, id);
      if (giftImageView == null) {
        break missingId;
      }

      id = R.id.giftNameTextView;
      AppCompatTextView giftNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftNameTextView == null) {
        break missingId;
      }

      id = R.id.giftPriceTextView;
      AppCompatTextView giftPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (giftPriceTextView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // giftNameTextView and giftPriceTextView share a type, so only their position in this call
      // decides which field gets which label. The order must track the constructor's parameters.
      return new PurchaseGiftBinding((ConstraintLayout) rootView, didSelectBackgroundView,
          giftImageView, giftNameTextView, giftPriceTextView, lottieAnimationView);
    }
    // id holds the last ID tried, which is the one whose lookup returned null. For instance, if
    // lottieAnimationView is absent, the message ends in id/lottieAnimationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
