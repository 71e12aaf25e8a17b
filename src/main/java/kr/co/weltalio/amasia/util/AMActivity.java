package kr.co.weltalio.amasia.util;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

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

    /** The screen's ButterKnife fields and clicks are bound once its layout is set. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        butterknife.ButterKnife.bind(this);
    }
}
