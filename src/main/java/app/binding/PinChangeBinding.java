/*
 * Wraps an already inflated ConstraintLayout that holds back and memo buttons, a navigation image
 * button, a pin change area ConstraintLayout, a pin icon image and a pin text. Only bind creates
 * instances: it takes an existing view and resolves the six children in order. It returns them
 * with the root, or throws a NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class PinChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button memoButton;

  @NonNull
  public final ImageButton naviButton;

  /**
   * pinChangeArea is itself a ConstraintLayout found among the descendants, distinct from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout pinChangeArea;

  @NonNull
  public final ImageView pinIconImageView;

  @NonNull
  public final TextView pinTextView;

  private PinChangeBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull Button memoButton, @NonNull ImageButton naviButton,
      @NonNull ConstraintLayout pinChangeArea, @NonNull ImageView pinIconImageView,
      @NonNull TextView pinTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.memoButton = memoButton;
    this.naviButton = naviButton;
    this.pinChangeArea = pinChangeArea;
    this.pinIconImageView = pinIconImageView;
    this.pinTextView = pinTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * bind is the only factory in this class. The caller passes a view whose descendants carry all
   * six IDs.
   */
  @NonNull
  public static PinChangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.memoButton;
      Button memoButton = ViewBindings.findChildViewById(rootView, id);
      if (memoButton == null) {
        break missingId;
      }

      // Several resource IDs (back_button, navi_btn, pin_textview) are spelled differently from
      // the field names. The error message shows the ID name, so search by ID when tracing a
      // failure back to its lookup.
      id = R.id.navi_btn;
      ImageButton naviButton = ViewBindings.findChildViewById(rootView, id);
      if (naviButton == null) {
        break missingId;
      }

      id = R.id.pin_change_area;
      ConstraintLayout pinChangeArea = ViewBindings.findChildViewById(rootView, id);
      if (pinChangeArea == null) {
        break missingId;
      }

      id = R.id.pinIconImgView;
      ImageView pinIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinIconImageView == null) {
        break missingId;
      }

      id = R.id.pin_textview;
      TextView pinTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinTextView == null) {
        break missingId;
      }

      return new PinChangeBinding((ConstraintLayout) rootView, backButton, memoButton, naviButton,
          pinChangeArea, pinIconImageView, pinTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
