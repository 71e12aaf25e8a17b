/*
 * Offers only one way on for a member whose email or phone number matches no account: the signup
 * button opens IntroActivity and finishes this screen, so pressing back from the signup flow does
 * not return to this dead end.
 */
package kr.co.weltalio.amasia.account.findAccount;

import android.content.Intent;
import android.os.Bundle;

import app.binding.ActivityFindAccountIdEmptyBinding;

import com.weltalio.ui.activity.BaseActivity;

import kr.co.weltalio.amasia.account.IntroActivity;

/**
 * No account has the email or phone number: the member may sign up instead.
 */
public class FindAccountIdEmptyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFindAccountIdEmptyBinding binding = ActivityFindAccountIdEmptyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.signupButton.setOnClickListener(v -> {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        });
    }
}
