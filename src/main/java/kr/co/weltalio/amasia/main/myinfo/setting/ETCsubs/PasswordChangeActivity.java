/*
 * Lets the user set a new password after entering it twice. Tapping next first checks the first
 * field against the strength pattern, then checks that both fields match, showing or hiding an
 * error line under each; only when both pass is the new password hashed with SHA256 and sent to
 * updateUserInfo for the session's user. On a successful response the hash replaces the stored
 * "userPwd" value and the session user's password, and a dialog returns the user to
 * SettingsActivity. Two checkboxes share one listener that unmasks the matching field.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.SettingsActivity;

import java.util.regex.Pattern;

import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonRequestBuilder;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.SHA256;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import screen.ScreenName2;

import retrofit2.Response;

import session.AppSession;

import analytics.Analytics;

public class PasswordChangeActivity extends AMActivity {

	@BindView(R.id.password_change_edit_text1) EditText pwdEditText1;
	@BindView(R.id.password_change_edit_text2) EditText pwdEditText2;
	@BindView(R.id.password_change_show_pwd_checkBox1) CheckBox pwdShow1;
	@BindView(R.id.password_change_show_pwd_checkBox2) CheckBox pwdShow2;
	@BindView(R.id.password_change_pwd_error1) TextView pwdErrorInfo1;
	@BindView(R.id.password_change_pwd_error2) TextView pwdErrorInfo2;


	/**
	 * One listener serves both checkboxes and picks the field to change from the checkbox's view
	 * id.
	 */
	private CompoundButton.OnCheckedChangeListener visibilityToggleListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			switch (buttonView.getId()) {
				case R.id.password_change_show_pwd_checkBox1: {
					if (isChecked) {
						pwdEditText1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					} else {
						pwdEditText1.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}
					// The cursor goes back to the end of the text after the transformation
					// changes.
					pwdEditText1.setSelection(pwdEditText1.getText().length());
					break;
				}

				case R.id.password_change_show_pwd_checkBox2: {
					if (isChecked) {
						pwdEditText2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					} else {
						pwdEditText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}
					pwdEditText2.setSelection(pwdEditText2.getText().length());
					break;
				}

				default:
					break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_password_change);

		pwdShow1.setOnCheckedChangeListener(visibilityToggleListener);
		pwdShow2.setOnCheckedChangeListener(visibilityToggleListener);
	}

	private void showSuccessDialog() {
		String message = this.getResources().getString(R.string.etc_pw_change_change);

		BasicDialogBuilder.createOneBtn(this, message)
				.setOKBtnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(getBaseContext(), SettingsActivity.class);
						// If SettingsActivity is already in the task, CLEAR_TOP closes every
						// activity above it, including the password screens.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();
					}
				})
				.show();
	}

	public boolean isNewPasswordValid() {
		// At least eight characters, drawn only from ASCII letters, digits and the listed symbols,
		// with at least one letter, one digit and one symbol. For example "abcd1234!" passes,
		// "abcd1234" fails for lack of a symbol, and "ab1!" fails for being shorter than eight.
		String regex = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[$@$!%*#?&+=()~/^;:.,|{}_<>-])[A-Za-z\\d$@$!%*#?&+=()~/^;:.,|{}_<>-]{8,}$";

		String password = pwdEditText1.getText().toString();
		boolean isValid = Pattern.compile(regex).matcher(password).matches();

		if (isValid) {
			// INVISIBLE rather than GONE keeps the error line's space, so the layout does not
			// shift when it toggles.
			pwdErrorInfo1.setVisibility(View.INVISIBLE);
			return true;
		} else {
			pwdErrorInfo1.setVisibility(View.VISIBLE);
			return false;
		}
	}

	public boolean isPasswordConfirmed() {
		String password1 = pwdEditText1.getText().toString();
		String password2 = pwdEditText2.getText().toString();

		// Two empty fields count as matching; the strength check is what rejects an empty
		// password.
		if (password1.equals(password2)) {
			pwdErrorInfo2.setVisibility(View.INVISIBLE);
			return true;
		} else {
			pwdErrorInfo2.setVisibility(View.VISIBLE);
			return false;
		}
	}

	@OnClick(R.id.password_change_next_btn)
	void clickedNextBtn() {
		// && stops after a failed strength check, so the confirmation error line is not updated on
		// that tap.
		if (isNewPasswordValid() && isPasswordConfirmed()) {
			String encryptedPassword = SHA256.createSH256(pwdEditText1.getText().toString());

			JsonRequestBuilder request = new JsonRequestBuilder();
			// Only the hash goes in the request body, under the "password" key.
			request.put("password", encryptedPassword);
			ApiProvider.INSTANCE.getApiForActivity(this)
					.updateUserInfo(AppSession.getInstance().currentUser.getUserId(), request.toRequestBody())
					.enqueue(new AmActivityCallback<AMResponse<UserModel>>(this) {
						@Override
						public void onFailure(Throwable t) {

						}

						@Override
						public void onResponse(Response<AMResponse<UserModel>> response) {
							// Local copies change only after the server reports success, so
							// EmailActivity and PasswordActivity then compare against the new
							// hash.
							if (response.body().success) {
								AmasiaPreferences.getInstance().setString("userPwd", encryptedPassword);
								AppSession.getInstance().currentUser.setPassword(encryptedPassword);
								showSuccessDialog();
							}
						}
					});
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Analytics.INSTANCE.logScreen(ScreenName2.PASSWORD_CHANGE);
	}
}
