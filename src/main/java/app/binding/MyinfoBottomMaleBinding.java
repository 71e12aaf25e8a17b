/*
 * Binds the item_myinfo_bottom_male layout, whose root is a LinearLayout, to eight typed child
 * fields: a grade image and label, pin, rank and star labels, and three RelativeLayout containers.
 * Callers either inflate a fresh tree through inflate or wrap an existing one through bind. Both
 * paths end in bind, which resolves every child by ID in a fixed order and throws on the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class MyinfoBottomMaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gradeImageView;

  @NonNull
  public final TextView gradeTextView;

  @NonNull
  public final TextView pinTextView;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout purchasePinLayout;

  @NonNull
  public final RelativeLayout purchaseStarLayout;

  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final TextView starTextView;

  /**
   * Four TextView parameters and three RelativeLayout parameters sit side by side here. An
   * argument order in bind that differs from this list still compiles, but it would hand a field
   * the wrong view, so the two lists must change together.
   */
  private MyinfoBottomMaleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gradeImageView, @NonNull TextView gradeTextView,
      @NonNull TextView pinTextView, @NonNull RelativeLayout profileLayout,
      @NonNull RelativeLayout purchasePinLayout, @NonNull RelativeLayout purchaseStarLayout,
      @NonNull TextView rankTextView, @NonNull TextView starTextView) {
    this.rootView = rootView;
    this.gradeImageView = gradeImageView;
    this.gradeTextView = gradeTextView;
    this.pinTextView = pinTextView;
    this.profileLayout = profileLayout;
    this.purchasePinLayout = purchasePinLayout;
    this.purchaseStarLayout = purchaseStarLayout;
    this.rankTextView = rankTextView;
    this.starTextView = starTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyinfoBottomMaleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated LinearLayout itself. When
    // attachToParent is true, the view is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_myinfo_bottom_male, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyinfoBottomMaleBinding bind(@NonNull View rootView) {
    int id;
    // The layout IDs are snake_case and do not always match the field names; for example, profile
    // feeds profileLayout and purchase_pin feeds purchasePinLayout. Renaming an ID in the layout
    // therefore means editing the matching line here.
    missingId: {
      id = R.id.grade_imageview;
      ImageView gradeImageView = ViewBindings.findChildViewById(rootView, id);
      if (gradeImageView == null) {
        break missingId;
      }

      id = R.id.grade_textview;
      TextView gradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (gradeTextView == null) {
        break missingId;
      }

      id = R.id.pin_textview;
      TextView pinTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinTextView == null) {
        break missingId;
      }

      id = R.id.profile;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.purchase_pin;
      RelativeLayout purchasePinLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasePinLayout == null) {
        break missingId;
      }

      id = R.id.purchase_star;
      RelativeLayout purchaseStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseStarLayout == null) {
        break missingId;
      }

      id = R.id.rank_textview;
      TextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      id = R.id.star_textview;
      TextView starTextView = ViewBindings.findChildViewById(rootView, id);
      if (starTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast needs the layout root to be a
      // LinearLayout; otherwise it throws ClassCastException.
      return new MyinfoBottomMaleBinding((LinearLayout) rootView, gradeImageView, gradeTextView,
          pinTextView, profileLayout, purchasePinLayout, purchaseStarLayout, rankTextView,
          starTextView);
    }
    // Only the first missing ID in lookup order is reported. If grade_textview and star_textview
    // are both absent, the message names grade_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
