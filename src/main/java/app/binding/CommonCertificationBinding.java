/*
 * Binds the certification screen laid out by activity_common_certification. inflate builds the
 * tree, and bind resolves six child ids, wrapping the two included input blocks in their own
 * nested bindings. If any id is missing, bind stops with a NullPointerException naming it;
 * otherwise it returns a binding with every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class CommonCertificationBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppCompatTextView cellPhoneTitleTextView;

  public final AppCompatTextView certCodeTitleTextView;

  public final LovetingWhiteHeader header;

  /**
   * Held as a nested binding of the included layout found under id inputCellPhone, not as a plain
   * view; certCodeInput below does the same for inputCertCode.
   */
  public final SmsCodeInputBinding cellPhoneInput;

  public final InputTimerBinding certCodeInput;

  public final DefaultButton submitButton;

  private CommonCertificationBinding(ConstraintLayout root,
      AppCompatTextView cellPhoneTitleTextView,
      AppCompatTextView certCodeTitleTextView, LovetingWhiteHeader header,
      SmsCodeInputBinding cellPhoneInput, InputTimerBinding certCodeInput,
      DefaultButton submitButton) {
    this.root = root;
    this.cellPhoneTitleTextView = cellPhoneTitleTextView;
    this.certCodeTitleTextView = certCodeTitleTextView;
    this.header = header;
    this.cellPhoneInput = cellPhoneInput;
    this.certCodeInput = certCodeInput;
    this.submitButton = submitButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static CommonCertificationBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and nothing is
    // attached, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  public static CommonCertificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves the root's layout params against parent, while
    // attaching happens separately below; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonCertificationBinding bind(View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cellPhoneTitleTextView;
      AppCompatTextView cellPhoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellPhoneTitleTextView == null) {
        break missingId;
      }

      id = R.id.certCodeTitleTextView;
      AppCompatTextView certCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (certCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputCellPhone;
      View inputCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputCellPhone == null) {
        break missingId;
      }
      // The nested bind runs only after the null check and is handed the included layout's root
      // rather than this screen's root.
      SmsCodeInputBinding cellPhoneInput = SmsCodeInputBinding.bind(inputCellPhone);

      id = R.id.inputCertCode;
      View inputCertCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCertCode == null) {
        break missingId;
      }
      InputTimerBinding certCodeInput = InputTimerBinding.bind(inputCertCode);

      id = R.id.submitButton;
      DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // rootView is cast only after every lookup passes, so a root of the wrong type shows up here
      // as ClassCastException, not as the missing-view error.
      return new CommonCertificationBinding((ConstraintLayout) rootView, cellPhoneTitleTextView,
          certCodeTitleTextView, header, cellPhoneInput, certCodeInput, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
