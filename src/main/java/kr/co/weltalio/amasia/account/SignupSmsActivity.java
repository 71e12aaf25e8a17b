/*
 * Stores the typed phone number on the signup member and asks RequestSmsCertUseCase to send a code
 * for that member. On success, the screen's own layout is hidden and SmsCheckFragment takes over
 * the whole content area, receiving the number under "phoneNumber". On failure a toast shows, and
 * the member can send again.
 */
package kr.co.weltalio.amasia.account;

import android.os.Bundle;

import app.binding.SignupSmsBinding;
import app.signup.sms.SmsCheckFragment;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.BaseActivity;

import javax.inject.Inject;

import util.DisplayUtil;
import smscert.RequestSmsCertUseCase;
import session.AppSession;

/**
 * The phone number that the signup's SMS code goes to; once the code is sent, SmsCheckFragment
 * takes the code.
 */
public class SignupSmsActivity extends BaseActivity {
    @Inject
    public RequestSmsCertUseCase requestSmsCert;

    private SignupSmsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = SignupSmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.header.setTitle(getString(R.string.signup_title));
        binding.header.setBackButton(v -> finish());
        // Shows the country chosen on SignupInfoActivity as its raw code, such as KR.
        binding.smsCountryText.setText(AppSession.getInstance().signupUser.getCountry());
        binding.sendCodeBtn.setText(R.string.signup_sms_send);
        binding.sendCodeBtn.setOnClickListener(v -> sendCode());
    }

    private void sendCode() {
        String phone = binding.smsPhoneEditText.getText().toString().trim();
        // An empty number sends nothing and shows nothing.
        if (phone.isEmpty()) return;
        // Set before the request because the use case receives the whole signup member, not just
        // the number.
        AppSession.getInstance().signupUser.setPhone(phone);
        // Disabled while the request runs so that a second tap cannot send another code; the
        // callback re-enables it on either outcome.
        binding.sendCodeBtn.setEnabled(false);
        requestSmsCert.execute(new RequestSmsCertUseCase.Params(AppSession.getInstance().signupUser), result -> {
            binding.sendCodeBtn.setEnabled(true);
            result.fold(failure -> {
                // The server's message is preferred; if there is none, a general error text shows.
                DisplayUtil.INSTANCE.showToast(this, failure.getMessage() != null ? failure.getMessage() : getString(R.string.common_error_message01));
                return null;
            }, sent -> {
                SmsCheckFragment fragment = new SmsCheckFragment();
                Bundle arguments = new Bundle();
                arguments.putString("phoneNumber", phone);
                fragment.setArguments(arguments);
                binding.getRoot().setVisibility(android.view.View.GONE);
                getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
                return null;
            });
            return null;
        });
    }
}
