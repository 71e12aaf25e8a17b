/*
 * Hosts one EmailVerifyFragment at a time in the fragment container, with two tabs that switch its
 * mode. The starting mode comes from the intent and is FindID when none is given. Each tab tap
 * builds a new fragment for its mode.
 */
package kr.co.weltalio.amasia.account.findAccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.binding.FindVerifyBinding;
import app.home.EmailVerifyFragment;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.BaseActivity;

/**
 * Finding an account: the "find ID" and "find password" tabs, each an EmailVerifyFragment mode.
 */
public class FindVerifyActivity extends BaseActivity {
    private static final String EXTRA_TYPE = "viewType";

    private FindVerifyBinding binding;

    public static void start(Activity activity, EmailVerifyFragment.ViewType type) {
        // The mode is passed as the enum constant's name and turned back with valueOf, so the name
        // must match a ViewType constant exactly.
        activity.startActivity(new Intent(activity, FindVerifyActivity.class).putExtra(EXTRA_TYPE, type.name()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = FindVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.header.setTitle(getString(R.string.login_find_account));
        binding.header.setBackButton(v -> finish());
        binding.findIdTab.setOnClickListener(v -> show(EmailVerifyFragment.ViewType.FindID));
        binding.findPwTab.setOnClickListener(v -> show(EmailVerifyFragment.ViewType.FindPW));
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        // Without the extra, the screen opens on the find-ID tab.
        show(type == null ? EmailVerifyFragment.ViewType.FindID : EmailVerifyFragment.ViewType.valueOf(type));
    }

    private void show(EmailVerifyFragment.ViewType type) {
        binding.findIdTab.setSelected(type == EmailVerifyFragment.ViewType.FindID);
        binding.findPwTab.setSelected(type == EmailVerifyFragment.ViewType.FindPW);
        // Replacing rather than adding keeps one fragment in the container; tapping the tab that
        // is already selected still builds a new fragment, so that mode starts afresh.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), EmailVerifyFragment.Companion.newInstance(type))
                .commit();
    }
}
