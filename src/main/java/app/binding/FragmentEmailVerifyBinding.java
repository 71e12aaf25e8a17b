/*
 * Binds the fragment_email_verify layout. It maps a button, the countdown, help, resend and
 * warning text views, and three nested sub-layouts into final fields. bind looks each id up in a
 * fixed order. For the three area ids it hands the found view to InputIdBinding.bind, so those
 * fields hold nested bindings rather than plain views. The first id not found stops the walk and
 * is reported by resource name in a NullPointerException.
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

public final class FragmentEmailVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultButton button;

  @NonNull
  public final AppCompatTextView countdownTextView;

  @NonNull
  public final AppCompatTextView goToHelpButton;

  /**
   * Nested binding built from the view with id inputCertCodeArea. The field name drops the input
   * prefix of its id, and the same mapping holds for emailArea and idArea.
   */
  @NonNull
  public final InputIdBinding certCodeArea;

  @NonNull
  public final InputIdBinding emailArea;

  @NonNull
  public final InputIdBinding idArea;

  @NonNull
  public final AppCompatTextView resendButton;

  @NonNull
  public final AppCompatTextView warningTextView;

  private FragmentEmailVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultButton button, @NonNull AppCompatTextView countdownTextView,
      @NonNull AppCompatTextView goToHelpButton, @NonNull InputIdBinding certCodeArea,
      @NonNull InputIdBinding emailArea, @NonNull InputIdBinding idArea,
      @NonNull AppCompatTextView resendButton, @NonNull AppCompatTextView warningTextView) {
    this.rootView = rootView;
    this.button = button;
    this.countdownTextView = countdownTextView;
    this.goToHelpButton = goToHelpButton;
    this.certCodeArea = certCodeArea;
    this.emailArea = emailArea;
    this.idArea = idArea;
    this.resendButton = resendButton;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_verify, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order below. id holds the id of the most recent lookup, so after a break
    // it names the view that was missing.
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

      id = R.id.inputCertCodeArea;
      // Looked up as a plain View because only the included root is needed here; its contents are
      // bound by InputIdBinding.bind on the next step.
      View inputCertCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (inputCertCodeArea == null) {
        break missingId;
      }
      // Runs before resendButton and warningTextView are checked, so anything this call throws
      // surfaces before their lookups happen.
      InputIdBinding certCodeArea = InputIdBinding.bind(inputCertCodeArea);

      id = R.id.inputEmailArea;
      View inputEmailArea = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailArea == null) {
        break missingId;
      }
      InputIdBinding emailArea = InputIdBinding.bind(inputEmailArea);

      id = R.id.inputIdArea;
      View inputIdArea = ViewBindings.findChildViewById(rootView, id);
      if (inputIdArea == null) {
        break missingId;
      }
      InputIdBinding idArea = InputIdBinding.bind(inputIdArea);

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

      // Reached only after all eight children have resolved; the root must be a ConstraintLayout
      // for this cast.
      return new FragmentEmailVerifyBinding((ConstraintLayout) rootView, button, countdownTextView,
          goToHelpButton, certCodeArea, emailArea, idArea, resendButton, warningTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
