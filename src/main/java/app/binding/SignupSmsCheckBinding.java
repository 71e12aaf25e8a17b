/*
 * Binds the activity_signup_sms_check layout: a ConstraintLayout root with an EditText, a header
 * view, two Buttons, two TextViews and an ImageView. Callers obtain it through inflate, which
 * passes the inflated root to bind, or call bind on an existing root. bind checks seven ids in
 * order and throws on the first not found, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class SignupSmsCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText certcodeEditText;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final Button smsCheckCheckoutBtn;

  @NonNull
  public final TextView smsCheckChronometerText;

  @NonNull
  public final ImageView smsCheckCodeCount;

  @NonNull
  public final Button smsCheckResendBtn;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private SignupSmsCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText certcodeEditText, @NonNull LovetingWhiteHeader header,
      @NonNull Button smsCheckCheckoutBtn, @NonNull TextView smsCheckChronometerText,
      @NonNull ImageView smsCheckCodeCount, @NonNull Button smsCheckResendBtn,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.certcodeEditText = certcodeEditText;
    this.header = header;
    this.smsCheckCheckoutBtn = smsCheckCheckoutBtn;
    this.smsCheckChronometerText = smsCheckChronometerText;
    this.smsCheckCodeCount = smsCheckCodeCount;
    this.smsCheckResendBtn = smsCheckResendBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupSmsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; attaching, if
    // asked, is done afterwards, and parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_signup_sms_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSmsCheckBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order starts with certcode_edittext, before header; if both are missing, only
    // certcode_edittext is reported because the first null ends the block.
    missingId: {
      id = R.id.certcode_edittext;
      EditText certcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (certcodeEditText == null) {
        break missingId;
      }

      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sms_check_checkout_btn;
      Button smsCheckCheckoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckCheckoutBtn == null) {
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

      id = R.id.sms_check_resend_btn;
      Button smsCheckResendBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckResendBtn == null) {
        break missingId;
      }

      // Last lookup; its failure is reported only when the six before it all succeeded.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new SignupSmsCheckBinding((ConstraintLayout) rootView, certcodeEditText, header,
          smsCheckCheckoutBtn, smsCheckChronometerText, smsCheckCodeCount, smsCheckResendBtn,
          textView);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
