/*
 * Asks the user to re-enter their current password before reaching the email change screen. The
 * typed text is hashed with SHA256 and compared against the hash stored under "userPwd" in
 * AmasiaPreferences; a match opens EmailChangeActivity and closes this screen, while a mismatch
 * shows a one-button dialog. A checkbox toggles whether the password field shows plain text.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.SHA256;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import screen.ScreenName2;

import analytics.Analytics;

public class EmailActivity extends AMActivity {

	@BindView(R.id.email_password_edit_text)
	EditText pwdEditText;

	@BindView(R.id.email_password_show_pwd_checkBox)
	CheckBox pwdShow;

	@BindView(R.id.email_password_next_btn)
	Button nextBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_email);

		//set back button in Action Bar
		setBackButtonActionBar(R.string.etc_email_title1);

		// Checked shows the password as typed; unchecked masks it again.
		pwdShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					pwdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				} else {
					pwdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				// The cursor is moved to the end after swapping the transformation method, so
				// typing continues after the last character.
				pwdEditText.setSelection(pwdEditText.getText().length());
			}
		});
	}

	@OnClick(R.id.email_password_next_btn)
	void clickedNextBtn(){
		String currentEnterdPwd = pwdEditText.getText().toString();  //originPwd in Sha256
		String originPwd = AmasiaPreferences.getInstance().getString("userPwd");

		// Only hashes are compared, so the stored value must be the SHA256 output for the same
		// text.
		if(originPwd.equals(SHA256.createSH256(currentEnterdPwd))){
			startActivity(new Intent(getBaseContext(), EmailChangeActivity.class));
			// finish removes this screen, so backing out of the change screen skips the password
			// prompt.
			finish();
		}else{
			String message = this.getResources().getString(R.string.etc_email_pwd_wrong);
			BasicDialogBuilder.createOneBtn(this, message).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Analytics.INSTANCE.logScreen(ScreenName2.SETTING_EMAIL01);
	}
}
