/*
 * Binds the activity_signup_profile layout, a ScrollView root, to 24 typed child views. These are
 * six input EditTexts, each paired with an error TextView and an ImageButton, two input-area
 * containers, two checkboxes, a header and a next button. Callers reach a binding through either
 * inflate overload or through bind directly. Each path ends in bind, which looks up the children
 * in a fixed order, returns only when every one is present, and otherwise throws with the resource
 * name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

public final class SignupProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The six ImageButton fields line up with the six inputs: email, id, invite code, nickname,
   * password and password confirmation. Each comes from a bt_delete_ ID with the matching suffix.
   */
  @NonNull
  public final ImageButton deleteEmailButton;

  @NonNull
  public final ImageButton deleteIdButton;

  @NonNull
  public final ImageButton deleteInviteCodeButton;

  @NonNull
  public final ImageButton deleteNicknameButton;

  @NonNull
  public final ImageButton deletePwdButton;

  @NonNull
  public final ImageButton deletePwdConfirmButton;

  /**
   * Declared as LovetingWhiteHeader, so the view under R.id.header must be that class or a
   * subclass for the lookup assignment to pass.
   */
  @NonNull
  public final LovetingWhiteHeader header;

  @NonNull
  public final LinearLayoutCompat inputEmailArea;

  @NonNull
  public final LinearLayoutCompat inputInviteCodeArea;

  /**
   * The trailing 1 and 2 come from the IDs password_show_pwd_checkBox1 and
   * password_show_pwd_checkBox2. The code itself ties neither box to a particular password field.
   */
  @NonNull
  public final CheckBox showPwdCheckBox1;

  @NonNull
  public final CheckBox showPwdCheckBox2;

  @NonNull
  public final Button nextButton;

  /**
   * Each input has an EditText from a signup_ ID and an error TextView from the same ID with an
   * _error suffix. The password has two such pairs, one for the value and one for its
   * confirmation.
   */
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailErrorTextView;

  @NonNull
  public final EditText idEditText;

  @NonNull
  public final TextView idErrorTextView;

  @NonNull
  public final EditText inviteCodeEditText;

  @NonNull
  public final TextView inviteCodeErrorTextView;

  @NonNull
  public final EditText nicknameEditText;

  @NonNull
  public final TextView nicknameErrorTextView;

  @NonNull
  public final EditText pwdEditText;

  @NonNull
  public final EditText pwdConfirmEditText;

  @NonNull
  public final TextView pwdConfirmErrorTextView;

  @NonNull
  public final TextView pwdErrorTextView;

  /**
   * Takes the root plus 24 children. Six ImageButtons, six EditTexts and six error TextViews share
   * types, so a reordered argument in bind would compile and silently bind, say, idEditText to the
   * email field. This list and the call in bind must change together.
   */
  private SignupProfileBinding(@NonNull ScrollView rootView, @NonNull ImageButton deleteEmailButton,
      @NonNull ImageButton deleteIdButton, @NonNull ImageButton deleteInviteCodeButton,
      @NonNull ImageButton deleteNicknameButton, @NonNull ImageButton deletePwdButton,
      @NonNull ImageButton deletePwdConfirmButton, @NonNull LovetingWhiteHeader header,
      @NonNull LinearLayoutCompat inputEmailArea, @NonNull LinearLayoutCompat inputInviteCodeArea,
      @NonNull CheckBox showPwdCheckBox1, @NonNull CheckBox showPwdCheckBox2,
      @NonNull Button nextButton, @NonNull EditText emailEditText,
      @NonNull TextView emailErrorTextView, @NonNull EditText idEditText,
      @NonNull TextView idErrorTextView, @NonNull EditText inviteCodeEditText,
      @NonNull TextView inviteCodeErrorTextView, @NonNull EditText nicknameEditText,
      @NonNull TextView nicknameErrorTextView, @NonNull EditText pwdEditText,
      @NonNull EditText pwdConfirmEditText, @NonNull TextView pwdConfirmErrorTextView,
      @NonNull TextView pwdErrorTextView) {
    this.rootView = rootView;
    this.deleteEmailButton = deleteEmailButton;
    this.deleteIdButton = deleteIdButton;
    this.deleteInviteCodeButton = deleteInviteCodeButton;
    this.deleteNicknameButton = deleteNicknameButton;
    this.deletePwdButton = deletePwdButton;
    this.deletePwdConfirmButton = deletePwdConfirmButton;
    this.header = header;
    this.inputEmailArea = inputEmailArea;
    this.inputInviteCodeArea = inputInviteCodeArea;
    this.showPwdCheckBox1 = showPwdCheckBox1;
    this.showPwdCheckBox2 = showPwdCheckBox2;
    this.nextButton = nextButton;
    this.emailEditText = emailEditText;
    this.emailErrorTextView = emailErrorTextView;
    this.idEditText = idEditText;
    this.idErrorTextView = idErrorTextView;
    this.inviteCodeEditText = inviteCodeEditText;
    this.inviteCodeErrorTextView = inviteCodeErrorTextView;
    this.nicknameEditText = nicknameEditText;
    this.nicknameErrorTextView = nicknameErrorTextView;
    this.pwdEditText = pwdEditText;
    this.pwdConfirmEditText = pwdConfirmEditText;
    this.pwdConfirmErrorTextView = pwdConfirmErrorTextView;
    this.pwdErrorTextView = pwdErrorTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Forwards a null parent and false, so the ScrollView root is inflated with no parent layout
   * params. This suits a caller that sets the root directly as its content.
   */
  @NonNull
  public static SignupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the ScrollView root, not parent. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_signup_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of their ID names, from bt_delete_email to signup_pwd_error. The
    // first null breaks out with id still naming that child, so only one missing view is ever
    // reported even if several are absent.
    missingId: {
      id = R.id.bt_delete_email;
      ImageButton deleteEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteEmailButton == null) {
        break missingId;
      }

      id = R.id.bt_delete_id;
      ImageButton deleteIdButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteIdButton == null) {
        break missingId;
      }

      id = R.id.bt_delete_invitecode;
      ImageButton deleteInviteCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteInviteCodeButton == null) {
        break missingId;
      }

      id = R.id.bt_delete_nickname;
      ImageButton deleteNicknameButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteNicknameButton == null) {
        break missingId;
      }

      id = R.id.bt_delete_pwd;
      ImageButton deletePwdButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePwdButton == null) {
        break missingId;
      }

      id = R.id.bt_delete_pwd_confirm;
      ImageButton deletePwdConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePwdConfirmButton == null) {
        break missingId;
      }

      // A view under this ID that is not a LovetingWhiteHeader throws ClassCastException on
      // assignment, before the null check runs.
      id = R.id.header;
      LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inputEmailArea;
      LinearLayoutCompat inputEmailArea = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailArea == null) {
        break missingId;
      }

      id = R.id.inputInviteCodeArea;
      LinearLayoutCompat inputInviteCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (inputInviteCodeArea == null) {
        break missingId;
      }

      // These two checkbox IDs carry a password_ prefix that the field names drop. A layout rename
      // must be mirrored here, or the lookup returns null and bind throws.
      id = R.id.password_show_pwd_checkBox1;
      CheckBox showPwdCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (showPwdCheckBox1 == null) {
        break missingId;
      }

      id = R.id.password_show_pwd_checkBox2;
      CheckBox showPwdCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (showPwdCheckBox2 == null) {
        break missingId;
      }

      id = R.id.profile_btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.signup_email;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.signup_email_error;
      TextView emailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTextView == null) {
        break missingId;
      }

      id = R.id.signup_id;
      EditText idEditText = ViewBindings.findChildViewById(rootView, id);
      if (idEditText == null) {
        break missingId;
      }

      id = R.id.signup_id_error;
      TextView idErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (idErrorTextView == null) {
        break missingId;
      }

      id = R.id.signup_invitecode;
      EditText inviteCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeEditText == null) {
        break missingId;
      }

      id = R.id.signup_invitecode_error;
      TextView inviteCodeErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeErrorTextView == null) {
        break missingId;
      }

      id = R.id.signup_nickname;
      EditText nicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditText == null) {
        break missingId;
      }

      id = R.id.signup_nickname_error;
      TextView nicknameErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameErrorTextView == null) {
        break missingId;
      }

      id = R.id.signup_pwd;
      EditText pwdEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdEditText == null) {
        break missingId;
      }

      // signup_pwd_confirm and signup_pwd_confirm_error sort before signup_pwd_error, so the
      // confirmation views are found before the password's own error view. The constructor's
      // parameter list follows the same order.
      id = R.id.signup_pwd_confirm;
      EditText pwdConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (pwdConfirmEditText == null) {
        break missingId;
      }

      id = R.id.signup_pwd_confirm_error;
      TextView pwdConfirmErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (pwdConfirmErrorTextView == null) {
        break missingId;
      }

      id = R.id.signup_pwd_error;
      TextView pwdErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (pwdErrorTextView == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null. The cast requires the layout root to
      // be a ScrollView and throws ClassCastException for any other root type.
      return new SignupProfileBinding((ScrollView) rootView, deleteEmailButton, deleteIdButton,
          deleteInviteCodeButton, deleteNicknameButton, deletePwdButton, deletePwdConfirmButton,
          header, inputEmailArea, inputInviteCodeArea, showPwdCheckBox1, showPwdCheckBox2,
          nextButton, emailEditText, emailErrorTextView, idEditText, idErrorTextView,
          inviteCodeEditText, inviteCodeErrorTextView, nicknameEditText, nicknameErrorTextView,
          pwdEditText, pwdConfirmEditText, pwdConfirmErrorTextView, pwdErrorTextView);
    }
    // Turns the numeric id into a readable name of the form package:id/entry. For example, if
    // signup_nickname_error is the first child missing, the message ends in
    // id/signup_nickname_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
