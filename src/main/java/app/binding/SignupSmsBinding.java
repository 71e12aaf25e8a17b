/*
 * Keeps typed references to the ten views of the activity_signup_sms layout under a
 * ConstraintLayout root. Among them are an EditText, a Button, several TextViews and ImageViews
 * and a header view. inflate, with or without a parent, inflates the layout and passes its root to
 * bind. bind fetches the ten children in a fixed order and builds the binding only if all exist;
 * otherwise it throws NullPointerException naming the first missing id.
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

public final class SignupSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView profileSmsInfo5;

  @NonNull
  public final Button sendCodeBtn;

  @NonNull
  public final ImageView smsCountryCheckImage;

  @NonNull
  public final TextView smsCountryNumber;

  @NonNull
  public final TextView smsCountryText;

  @NonNull
  public final EditText smsPhoneEditText;

  @NonNull
  public final TextView textView20;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private SignupSmsBinding(@NonNull ConstraintLayout rootView, @NonNull LovetingWhiteHeader header,
      @NonNull ImageView imageView10, @NonNull ImageView imageView9,
      @NonNull TextView profileSmsInfo5, @NonNull Button sendCodeBtn,
      @NonNull ImageView smsCountryCheckImage, @NonNull TextView smsCountryNumber,
      @NonNull TextView smsCountryText, @NonNull EditText smsPhoneEditText,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.header = header;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.profileSmsInfo5 = profileSmsInfo5;
    this.sendCodeBtn = sendCodeBtn;
    this.smsCountryCheckImage = smsCountryCheckImage;
    this.smsCountryNumber = smsCountryNumber;
    this.smsCountryText = smsCountryText;
    this.smsPhoneEditText = smsPhoneEditText;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is activity_signup_sms; attach is false so bind receives that layout's
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_signup_sms, parent, false);
    // parent must be non-null on this path because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupSmsBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups follow the fixed order header, imageView10, imageView9, profile_SMS_info5 and so on,
    // and each sets id first, so a break leaves id at the first null; e.g. a missing send_code_btn
    // is reported even if sms_phone_editText is also absent.
    missingId: {
      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // The resource id keeps its own spelling, profile_SMS_info5, while the field uses
      // profileSmsInfo5; the exception message reports the resource name.
      id = R.id.profile_SMS_info5;
      TextView profileSmsInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (profileSmsInfo5 == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      Button sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.sms_country_check_image;
      ImageView smsCountryCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (smsCountryCheckImage == null) {
        break missingId;
      }

      id = R.id.sms_country_number;
      TextView smsCountryNumber = ViewBindings.findChildViewById(rootView, id);
      if (smsCountryNumber == null) {
        break missingId;
      }

      id = R.id.sms_country_text;
      TextView smsCountryText = ViewBindings.findChildViewById(rootView, id);
      if (smsCountryText == null) {
        break missingId;
      }

      id = R.id.sms_phone_editText;
      EditText smsPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (smsPhoneEditText == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new SignupSmsBinding((ConstraintLayout) rootView, header, imageView10, imageView9,
          profileSmsInfo5, sendCodeBtn, smsCountryCheckImage, smsCountryNumber, smsCountryText,
          smsPhoneEditText, textView20);
    }
    // getResourceName maps the failed id back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
