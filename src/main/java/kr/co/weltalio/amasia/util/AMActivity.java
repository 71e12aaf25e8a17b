package kr.co.weltalio.amasia.util;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.di2.AppComponent;

import butterknife.ButterKnife;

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

    /** Fills the screen's ButterKnife fields and clicks (its *_ViewBinding) once its view is set. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        ButterKnife.bind(this);
    }

    /** Shows the title and a back button in the action bar, where the theme has one. */
    public void setBackButtonActionBar(int title) {
        setTitle(title);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
