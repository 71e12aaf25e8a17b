package com.weltalio.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import app.binding.SettingsBinding;

import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.EmailActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.PasswordActivity;

/**
 * The account settings; here its email and password rows.
 */
public class SettingsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsBinding binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.header.setBackButton(v -> finish());
        binding.email.getRoot().setOnClickListener(v -> startActivity(new Intent(this, EmailActivity.class)));
        binding.password.getRoot().setOnClickListener(v -> startActivity(new Intent(this, PasswordActivity.class)));
    }
}
