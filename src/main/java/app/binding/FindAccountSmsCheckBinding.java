/*
 * Inflates activity_find_account_sms_check and binds six of its children to final fields beneath a
 * LinearLayout root: an EditText, two Buttons, two TextViews and an ImageView. Both inflate
 * overloads funnel into bind, which is also the entry point for an already inflated view. bind
 * stops at the first id it cannot find and throws with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class FindAccountSmsCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText certCodeEditText;

  @NonNull
  public final Button findIdResendButton;

  @NonNull
  public final Button findIdVerifyButton;

  @NonNull
  public final TextView smsCheckChronometerText;

  @NonNull
  public final ImageView smsCheckCodeCount;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after six non-null checks, so none of the fields can be null.
   */
  private FindAccountSmsCheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText certCodeEditText, @NonNull Button findIdResendButton,
      @NonNull Button findIdVerifyButton, @NonNull TextView smsCheckChronometerText,
      @NonNull ImageView smsCheckCodeCount, @NonNull TextView textView) {
    this.rootView = rootView;
    this.certCodeEditText = certCodeEditText;
    this.findIdResendButton = findIdResendButton;
    this.findIdVerifyButton = findIdVerifyButton;
    this.smsCheckChronometerText = smsCheckChronometerText;
    this.smsCheckCodeCount = smsCheckCodeCount;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindAccountSmsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindAccountSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done by hand below, so the value handed to
    // bind is the inflated root, not parent. Passing attachToParent as true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_find_account_sms_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindAccountSmsCheckBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // Lookups go certcode_edittext, find_id_resend_btn, find_id_verify_btn,
    // sms_check_chronometer_text, sms_check_code_count, then textView; if both buttons were
    // missing, only find_id_resend_btn would be named.
    missingId: {
      id = R.id.certcode_edittext;
      EditText certCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (certCodeEditText == null) {
        break missingId;
      }

      id = R.id.find_id_resend_btn;
      Button findIdResendButton = ViewBindings.findChildViewById(rootView, id);
      if (findIdResendButton == null) {
        break missingId;
      }

      id = R.id.find_id_verify_btn;
      Button findIdVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (findIdVerifyButton == null) {
        break missingId;
      }

      id = R.id.sms_check_chronometer_text;
      TextView smsCheckChronometerText = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckChronometerText == null) {
        break missingId;
      }

      id = R.id.sms_check_code_count;
      ImageView smsCheckCodeCount = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckCodeCount == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a different root type throws ClassCastException
      // here.
      return new FindAccountSmsCheckBinding((LinearLayout) rootView, certCodeEditText,
          findIdResendButton, findIdVerifyButton, smsCheckChronometerText, smsCheckCodeCount,
          textView);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
