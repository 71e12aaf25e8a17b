/*
 * Checks the ID, the password, its confirmation and the nickname, showing an error line under each
 * field that fails. Only when all four pass are the values written into the signup member in
 * AppSession, after which SignupInfoActivity opens. The ID and nickname are trimmed, but the
 * password is stored exactly as typed.
 */
package kr.co.weltalio.amasia.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.SignupProfileBinding;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.BaseActivity;

import java.util.regex.Pattern;

import kr.co.weltalio.amasia.model.SignupUserModel;
import session.AppSession;

/**
 * The ID, password and nickname of the new account.
 */
public class SignupProfileActivity extends BaseActivity {
    /** The same rule as PasswordChangeActivity's: 8 or more, with a letter, a digit and a symbol. */
    static final Pattern PASSWORD = Pattern.compile(
            "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[$@!%*#?&+=()~/^;:.,|{}_<>-])[A-Za-z\\d$@!%*#?&+=()~/^;:.,|{}_<>-]{8,}$");

    private SignupProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = SignupProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.header.setTitle(getString(R.string.signup_title));
        binding.header.setBackButton(v -> finish());
        // Each clear button empties only its own field; the error lines stay until next is tapped
        // again.
        binding.deleteIdButton.setOnClickListener(v -> binding.idEditText.setText(""));
        binding.deletePwdButton.setOnClickListener(v -> binding.pwdEditText.setText(""));
        binding.deletePwdConfirmButton.setOnClickListener(v -> binding.pwdConfirmEditText.setText(""));
        binding.deleteNicknameButton.setOnClickListener(v -> binding.nicknameEditText.setText(""));
        binding.showPwdCheckBox1.setOnCheckedChangeListener((box, checked) -> showPassword(binding.pwdEditText, checked));
        binding.showPwdCheckBox2.setOnCheckedChangeListener((box, checked) -> showPassword(binding.pwdConfirmEditText, checked));
        binding.nextButton.setOnClickListener(v -> next());
    }

    /** As on the log-in screen: a ticked box shows its field's password, an unticked one hides it. */
    private static void showPassword(EditText field, boolean shown) {
        // TYPE_CLASS_TEXT stays in both cases, so only the password variation is swapped between
        // visible and masked.
        field.setInputType(InputType.TYPE_CLASS_TEXT
                | (shown ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
    }

    private void next() {
        String id = binding.idEditText.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces count; spaces are outside the
        // allowed characters and fail the pattern, so " abcd123!" is rejected.
        String password = binding.pwdEditText.getText().toString();
        String nickname = binding.nicknameEditText.getText().toString().trim();
        // All four checks run before any result is combined, so every failing field shows its
        // error at once, not only the first.
        boolean idOk = show(binding.idErrorTextView, !id.isEmpty(), R.string.signup_profile_error_id);
        // The pattern needs at least eight characters drawn from letters, digits and the listed
        // symbols, with at least one of each kind: abcd123! passes, while abcd1234 fails for lack
        // of a symbol.
        boolean passwordOk = show(binding.pwdErrorTextView, PASSWORD.matcher(password).matches(), R.string.signup_profile_error_password);
        boolean confirmOk = show(binding.pwdConfirmErrorTextView,
                password.equals(binding.pwdConfirmEditText.getText().toString()), R.string.signup_profile_error_password_confirm);
        boolean nicknameOk = show(binding.nicknameErrorTextView, !nickname.isEmpty(), R.string.signup_profile_error_nickname);
        // If any check fails, the method stops here and nothing is written to the signup member.
        if (!(idOk && passwordOk && confirmOk && nicknameOk)) return;

        SignupUserModel signupUser = AppSession.getInstance().signupUser;
        signupUser.setUserId(id);
        signupUser.setPassword(password);
        signupUser.setNickname(nickname);
        startActivity(new Intent(this, SignupInfoActivity.class));
    }

    /**
     * Shows or clears one field's error and returns the check's result unchanged, so next() can
     * both display each result and combine them.
     */
    private boolean show(TextView error, boolean ok, int message) {
        error.setVisibility(ok ? View.GONE : View.VISIBLE);
        error.setText(ok ? null : getString(message));
        return ok;
    }
}
