/*
 * Binds five children of a ConstraintLayout root: two AppCompatTextViews, an AppCompatEditText, a
 * Guideline and a DefaultButton. Instances come only from bind, which works on a view the caller
 * has already inflated. bind checks the ids in field order and throws naming the first one that is
 * absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;

public final class SmsCodeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorTextView;

  /**
   * The Guideline is required like the other views, so a layout without it fails bind even though
   * nothing else in this class uses it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatEditText inputEditText;

  /**
   * Bound from R.id.submitBtn; the field name differs from the id.
   */
  @NonNull
  public final DefaultButton submitButton;

  @NonNull
  public final AppCompatTextView timerTextView;

  private SmsCodeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorTextView, @NonNull Guideline guideline,
      @NonNull AppCompatEditText inputEditText, @NonNull DefaultButton submitButton,
      @NonNull AppCompatTextView timerTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.guideline = guideline;
    this.inputEditText = inputEditText;
    this.submitButton = submitButton;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The cast to ConstraintLayout happens only after all five lookups succeed. A missing child
   * therefore throws NullPointerException first, and a wrong root type throws ClassCastException
   * only when every child is present.
   */
  @NonNull
  public static SmsCodeInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      AppCompatTextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      return new SmsCodeInputBinding((ConstraintLayout) rootView, errorTextView, guideline,
          inputEditText, submitButton, timerTextView);
    }
    // id still holds the lookup that returned null, for example R.id.inputEditText when the third
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
