/*
 * Binds an email check screen rooted at a ConstraintLayout: a header, a main button, countdown,
 * help, resend and warning texts, and three included input areas. The included areas are not
 * exposed as raw views. Each is found by id and then bound with InputIdBinding, so its inner views
 * are reached through a nested binding. Either inflate overload creates the layout and hands the
 * root to bind, which returns a complete binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class EmailCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultButton button;

  @NonNull
  public final AppCompatTextView countdownTextView;

  @NonNull
  public final AppCompatTextView goToHelpButton;

  @NonNull
  public final LovetingWhiteHeader header;

  /**
   * Each of the three input-area bindings is built from a different included root view, each found
   * under its own id.
   */
  @NonNull
  public final InputIdBinding inputCertCodeArea;

  @NonNull
  public final InputIdBinding inputEmailArea;

  @NonNull
  public final InputIdBinding inputIdArea;

  @NonNull
  public final AppCompatTextView resendButton;

  @NonNull
  public final AppCompatTextView warningTextView;

  private EmailCheckBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultButton button,
      @NonNull AppCompatTextView countdownTextView, @NonNull AppCompatTextView goToHelpButton,
      @NonNull LovetingWhiteHeader header, @NonNull InputIdBinding inputCertCodeArea,
      @NonNull InputIdBinding inputEmailArea, @NonNull InputIdBinding inputIdArea,
      @NonNull AppCompatTextView resendButton, @NonNull AppCompatTextView warningTextView) {
    this.rootView = rootView;
    this.button = button;
    this.countdownTextView = countdownTextView;
    this.goToHelpButton = goToHelpButton;
    this.header = header;
    this.inputCertCodeArea = inputCertCodeArea;
    this.inputEmailArea = inputEmailArea;
    this.inputIdArea = inputIdArea;
    this.resendButton = resendButton;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_email_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailCheckBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.button;
      DefaultButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.countdownTextView;
      AppCompatTextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.goToHelpButton;
      AppCompatTextView goToHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (goToHelpButton == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputCertCodeArea;
      // The include is found as a plain View because only its id is checked here; its inner views
      // are resolved by the nested bind in the next step.
      View inputCertCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (inputCertCodeArea == null) {
        break missingId;
      }
      // The nested bind runs only after the include was found. If it throws, the exception comes
      // from InputIdBinding and skips the break-based path at the end of this block.
      InputIdBinding binding_inputCertCodeArea = InputIdBinding.bind(inputCertCodeArea);

      id = R.id.inputEmailArea;
      View inputEmailArea = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailArea == null) {
        break missingId;
      }
      InputIdBinding binding_inputEmailArea = InputIdBinding.bind(inputEmailArea);

      id = R.id.inputIdArea;
      View inputIdArea = ViewBindings.findChildViewById(rootView, id);
      if (inputIdArea == null) {
        break missingId;
      }
      // This is the same include-then-bind step for the third area. The order only decides which
      // missing id is reported first.
      InputIdBinding binding_inputIdArea = InputIdBinding.bind(inputIdArea);

      id = R.id.resendButton;
      AppCompatTextView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      AppCompatTextView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      return new EmailCheckBinding((ConstraintLayout) rootView, button, countdownTextView,
          goToHelpButton, header, binding_inputCertCodeArea, binding_inputEmailArea,
          binding_inputIdArea, resendButton, warningTextView);
    }
    // Example: if inputEmailArea is absent, id is R.id.inputEmailArea at the break and the message
    // names it, even though the cert-code area was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
