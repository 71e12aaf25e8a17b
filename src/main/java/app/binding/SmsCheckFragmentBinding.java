/*
 * Binds a ConstraintLayout-rooted layout with an EditText, a header, two buttons, two text views
 * and an image view. inflate creates the layout and forwards the root to bind. bind looks up the
 * seven children in field order and either returns them with the root or throws a
 * NullPointerException naming the first absent ID.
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

public final class SmsCheckFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText certcodeEditText;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final Button smsCheckCheckoutButton;

  /**
   * Typed as TextView, so a Chronometer under this ID also binds, since Chronometer extends
   * TextView.
   */
  @NonNull
  public final TextView smsCheckChronometerText;

  /**
   * Typed as ImageView, so the view under this ID must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView smsCheckCodeCount;

  @NonNull
  public final Button smsCheckResendButton;

  @NonNull
  public final TextView textView;

  private SmsCheckFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText certcodeEditText, @NonNull LovetingWhiteHeader header,
      @NonNull Button smsCheckCheckoutButton, @NonNull TextView smsCheckChronometerText,
      @NonNull ImageView smsCheckCodeCount, @NonNull Button smsCheckResendButton,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.certcodeEditText = certcodeEditText;
    this.header = header;
    this.smsCheckCheckoutButton = smsCheckCheckoutButton;
    this.smsCheckChronometerText = smsCheckChronometerText;
    this.smsCheckCodeCount = smsCheckCodeCount;
    this.smsCheckResendButton = smsCheckResendButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_* attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
    // root itself. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smscheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsCheckFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.certcode_edittext;
      EditText certcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (certcodeEditText == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of the given root, so this picks up this
      // layout's header even though other layouts use the same ID name.
      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sms_check_checkout_btn;
      Button smsCheckCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckCheckoutButton == null) {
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
      Button smsCheckResendButton = ViewBindings.findChildViewById(rootView, id);
      if (smsCheckResendButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached after all seven lookups return non-null. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new SmsCheckFragmentBinding((ConstraintLayout) rootView, certcodeEditText, header,
          smsCheckCheckoutButton, smsCheckChronometerText, smsCheckCodeCount, smsCheckResendButton,
          textView);
    }
    // id is left at the failing lookup's ID. For example, it holds the resend button's ID when
    // every earlier view was found but sms_check_resend_btn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
