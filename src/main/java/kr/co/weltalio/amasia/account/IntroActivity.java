package kr.co.weltalio.amasia.account;

import android.content.Intent;
import android.os.Bundle;

import app.binding.IntroActivityBinding;

import com.weltalio.feature.signup.agreement.SignupAgreementActivity;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.BaseActivity;

import java.util.Locale;

import kr.co.weltalio.amasia.model.SignupUserModel;
import session.AppSession;

/**
 * The first screen for a member without an account: sign up or log in.
 */
public class IntroActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        IntroActivityBinding binding = IntroActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.loginButton.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        binding.signupButton.setOnClickListener(v -> {
            // A new signup starts from an empty member, in the country this device is set to.
            SignupUserModel signupUser = new SignupUserModel();
            signupUser.setCountry(Locale.getDefault().getCountry());
            AppSession.getInstance().signupUser = signupUser;
            startActivity(new Intent(this, SignupAgreementActivity.class));
        });
    }
}
