package com.weltalio.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.di2.AppComponent;

import com.weltalio.GlobalApplication;

/**
 * Base of the renewed screens: they fill their fields from the app's component.
 */
public class BaseActivity extends AppCompatActivity {

    public AppComponent getAppComponent() {
        return GlobalApplication.getInstance().getAppComponent();
    }

    private android.app.ProgressDialog progressDialog;

    public void showProgressDialog() {
        if (progressDialog == null) progressDialog = new android.app.ProgressDialog(this);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    /** Tells the member of a failure that no screen handles itself. */
    public void handleFailure(Exception e) {
        android.widget.Toast.makeText(this, e == null || e.getMessage() == null
                ? String.valueOf(e) : e.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
    }
}
