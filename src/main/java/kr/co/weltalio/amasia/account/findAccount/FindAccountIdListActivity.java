/*
 * Lists the IDs handed over through start() and offers two ways out, each of which finishes this
 * screen: the login screen, or FindVerifyActivity opened on its find-password tab.
 */
package kr.co.weltalio.amasia.account.findAccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import app.binding.FindAccountIdListBinding;
import app.home.EmailVerifyFragment;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.BaseActivity;

import java.util.ArrayList;

/**
 * The IDs found for the email or phone number, with the ways on: log in, or find the password.
 */
public class FindAccountIdListActivity extends BaseActivity {
    private static final String EXTRA_IDS = "ids";

    /**
     * The IDs travel as a string array list extra under EXTRA_IDS and are read back in onCreate.
     */
    public static void start(Activity activity, ArrayList<String> ids) {
        activity.startActivity(new Intent(activity, FindAccountIdListActivity.class).putStringArrayListExtra(EXTRA_IDS, ids));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        FindAccountIdListBinding binding = FindAccountIdListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.header.setTitle(getString(R.string.login_find_account));
        binding.header.setBackButton(v -> finish());
        ArrayList<String> ids = getIntent().getStringArrayListExtra(EXTRA_IDS);
        // A missing extra shows an empty list instead of failing.
        binding.accountList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                ids == null ? new ArrayList<String>() : ids));
        binding.loginButton.setOnClickListener(v -> {
            // CLEAR_TOP returns to a LoginActivity already in the task, if there is one, and drops
            // the screens above it.
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
        binding.findPasswordButton.setOnClickListener(v -> {
            // Opens the find flow straight on the password tab, since the member now knows an ID.
            FindVerifyActivity.start(this, EmailVerifyFragment.ViewType.FindPW);
            finish();
        });
    }
}
