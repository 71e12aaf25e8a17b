package kr.co.weltalio.amasia.util;

import android.app.ProgressDialog;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.weltalio.chuluvs.R;

import logging.Logger;

import app.di2.AppComponent;


import com.weltalio.GlobalApplication;

/**
 * Base of the app's older screens: a progress dialog shown while a call is in flight.
 */
public class AMActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    public AppComponent getAppComponent() {
        return GlobalApplication.getInstance().getAppComponent();
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    /** Fills the screen's ButterKnife fields and clicks (its *_ViewBinding) once its view is set. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        ButterKnife.bind(this);
    }

    public void debugLog(String message) {
        Logger.INSTANCE.log(getClass().getSimpleName(), "debugLog", message);
    }

    public void hideStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void hideActionBar() {
        if (getSupportActionBar() != null) getSupportActionBar().hide();
    }

    /** An action bar with the given title and a back arrow that closes the screen. */
    public void setBackButtonActionBar(int titleRes) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setTitle(titleRes);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /** An action bar drawn from the given layout; its back_button gets the listener. */
    public void setCustomActionBar(int layoutRes, View.OnClickListener backListener) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(layoutRes);
        View backButton = actionBar.getCustomView().findViewById(R.id.back_button);
        if (backButton != null) backButton.setOnClickListener(backListener);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
