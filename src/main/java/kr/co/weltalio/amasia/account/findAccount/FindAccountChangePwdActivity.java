/*
 * Checks the new password against PASSWORD and against its repeat, then sends it, hashed with
 * SHA256.createSH256, together with the ID, the address and the two codes that start() packed into
 * the intent. The server's answer decides how the screen ends. On success, a dialog's OK button
 * returns to the login screen. Otherwise a general error dialog shows and the member stays here to
 * try again. The four extras are read only in change(); if an extra is absent, getStringExtra
 * gives null and that null is what gets sent.
 */
package kr.co.weltalio.amasia.account.findAccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.binding.ActivityFindAccountChangePwdBinding;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonRequestBuilder;
import kr.co.weltalio.amasia.util.SHA256;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The last step of resetting a password: the new one, twice, under the code checked before; then
 * the login screen.
 */
public class FindAccountChangePwdActivity extends BaseActivity {
    /** The same rule as PasswordChangeActivity's: 8 or more, with a letter, a digit and a symbol. */
    static final Pattern PASSWORD = Pattern.compile(
            "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[$@!%*#?&+=()~/^;:.,|{}_<>-])[A-Za-z\\d$@!%*#?&+=()~/^;:.,|{}_<>-]{8,}$");

    private ActivityFindAccountChangePwdBinding binding;

    /**
     * Packs the values from the earlier verification step as string extras under the same keys
     * that change() reads back.
     */
    public static void start(Activity activity, String inputId, String inputEmail, String inputCertCode, String checkCode) {
        activity.startActivity(new Intent(activity, FindAccountChangePwdActivity.class)
                .putExtra("inputId", inputId)
                .putExtra("inputEmail", inputEmail)
                .putExtra("inputCertCode", inputCertCode)
                .putExtra("checkCode", checkCode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = ActivityFindAccountChangePwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.header.setTitle(getString(R.string.login_find_account));
        binding.header.setBackButton(v -> finish());
        // Each box reveals only its own field.
        binding.passwordChangeShowPwdCheckBox1.setOnCheckedChangeListener((b, checked) -> reveal(binding.passwordChangeEditText1, checked));
        binding.passwordChangeShowPwdCheckBox2.setOnCheckedChangeListener((b, checked) -> reveal(binding.passwordChangeEditText2, checked));
        binding.passwordChangeNextBtn.setOnClickListener(v -> change());
    }

    private static void reveal(EditText field, boolean shown) {
        // HideReturnsTransformationMethod shows the characters, and PasswordTransformationMethod
        // masks them.
        field.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation is swapped.
        field.setSelection(field.getText().length());
    }

    private void change() {
        String password = binding.passwordChangeEditText1.getText().toString();
        // Same rule as on signup: at least eight letters, digits and listed symbols, with one of
        // each kind, so abcd123! passes.
        boolean valid = PASSWORD.matcher(password).matches();
        boolean confirmed = password.equals(binding.passwordChangeEditText2.getText().toString());
        // INVISIBLE rather than GONE, so the error line keeps its space and the layout does not
        // shift when the error appears.
        binding.passwordChangePwdError1.setVisibility(valid ? View.INVISIBLE : View.VISIBLE);
        binding.passwordChangePwdError2.setVisibility(confirmed ? View.INVISIBLE : View.VISIBLE);
        // Both error states are set before this check, so when both parts fail, both error lines
        // show at once.
        if (!valid || !confirmed) return;

        Intent intent = getIntent();
        String address = intent.getStringExtra("inputEmail");
        JsonRequestBuilder request = new JsonRequestBuilder();
        request.put("userId", intent.getStringExtra("inputId"));
        request.put(address != null && address.contains("@") ? "email" : "phone", address);
        request.put("certcode", intent.getStringExtra("inputCertCode"));
        request.put("checkCode", intent.getStringExtra("checkCode"));
        // Only the hash of the new password goes into the request, never the typed text.
        request.put("password", SHA256.createSH256(password));
        ApiProvider.INSTANCE.getApi().accountFindPwdVerifyCertcode(request.toRequestBody())
                .enqueue(new Callback<AMResponse<ArrayList<HashMap<String, String>>>>() {
                    @Override
                    public void onResponse(Call<AMResponse<ArrayList<HashMap<String, String>>>> call,
                                           Response<AMResponse<ArrayList<HashMap<String, String>>>> response) {
                        // Success needs both a parsed body and its success flag; anything else,
                        // including an HTTP error with no body, falls through to the error dialog.
                        if (response.body() != null && response.body().success) {
                            BasicDialogBuilder.createOneBtn(FindAccountChangePwdActivity.this, getString(R.string.etc_pw_change_change))
                                    .setOKBtnClickListener(v -> {
                                        // CLEAR_TOP returns to a LoginActivity already in the
                                        // task, if there is one, and drops the reset screens
                                        // stacked above it.
                                        startActivity(new Intent(FindAccountChangePwdActivity.this, LoginActivity.class)
                                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        finish();
                                    })
                                    .show();
                        } else {
                            BasicDialogBuilder.createOneBtn(FindAccountChangePwdActivity.this, getString(R.string.common_error_message01)).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<AMResponse<ArrayList<HashMap<String, String>>>> call, Throwable t) {
                        // A network or parsing failure shows the same general error as a refused
                        // request.
                        BasicDialogBuilder.createOneBtn(FindAccountChangePwdActivity.this, getString(R.string.common_error_message01)).show();
                    }
                });
    }
}
