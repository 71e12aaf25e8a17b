/*
 * Lists seven signup terms, each a checkbox whose title comes from the signup_agreement_terms
 * string array. Every checkbox change calls updateButton, which enables submit only while the
 * first five boxes in the boxes array are checked. The all-agree button copies its own state onto
 * every box. Submit saves the seventh box into the AppSession singleton and then starts
 * SignupProfileActivity.
 */
package com.weltalio.feature.signup.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import app.binding.CheckboxTitleItemBinding;
import app.binding.SignupAgreementBinding;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.BaseActivity;
import com.weltalio.ui.common.DefaultButton;

import kr.co.weltalio.amasia.account.SignupProfileActivity;
import session.AppSession;

/**
 * The terms of the signup: the first five must be agreed to; the sixth is a choice and the seventh
 * is the marketing agreement.
 */
public class SignupAgreementActivity extends BaseActivity {
    private SignupAgreementBinding binding;
    private CheckBox[] boxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = SignupAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.header.setTitle(getString(R.string.signup_title));
        binding.header.setBackButton(v -> finish());
        binding.agreeTextView.setText(R.string.signup_agreement_all);
        // The order here is the index order that updateButton relies on: slots 0 to 4 are the
        // required terms.
        boxes = new CheckBox[] {binding.agreeArea01.checkbox, binding.agreeArea02.checkbox, binding.agreeArea03.checkbox,
                binding.agreeArea04.checkbox, binding.agreeArea05.checkbox, binding.agreeArea06.checkbox, binding.agreeArea07.checkbox};
        for (CheckBox box : boxes) box.setOnCheckedChangeListener((b, checked) -> updateButton());
        CheckboxTitleItemBinding[] rows = {binding.agreeArea01, binding.agreeArea02, binding.agreeArea03,
                binding.agreeArea04, binding.agreeArea05, binding.agreeArea06, binding.agreeArea07};
        String[] terms = getResources().getStringArray(R.array.signup_agreement_terms);
        // The string array needs at least seven entries, or this loop throws
        // ArrayIndexOutOfBoundsException, and entry i titles row i.
        for (int i = 0; i < rows.length; i++) rows[i].titleTextView.setText(terms[i]);
        binding.allAgreeButton.setOnClickListener(v -> {
            // Unchecking all-agree also clears the optional boxes six and seven. Each setChecked
            // that changes a box fires its listener, so updateButton can run up to seven times
            // here.
            for (CheckBox box : boxes) box.setChecked(binding.allAgreeButton.isChecked());
        });
        binding.submitBtn.setOnClickListener(v -> {
            // The activity is not finished, so pressing back on the profile screen returns here
            // with the boxes as they were.
            AppSession.getInstance().marketingAgreement = binding.agreeArea07.checkbox.isChecked();
            startActivity(new Intent(this, SignupProfileActivity.class));
        });
        // The listeners fire only on changes, so this call sets the starting state: with nothing
        // checked, submit is Disable.
        updateButton();
    }

    private void updateButton() {
        boolean required = true;
        // This is an AND of slots 0 to 4. For example, four checked and the fifth unchecked gives
        // false, so submit is disabled, whatever boxes six and seven hold.
        for (int i = 0; i < 5; i++) required &= boxes[i].isChecked();
        binding.submitBtn.setState(required ? DefaultButton.DefaultButtonState.Normal : DefaultButton.DefaultButtonState.Disable);
    }
}
