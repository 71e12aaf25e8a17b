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

    /** Sets the layout and binds the screen's @BindView fields and @OnClick methods to it. */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        butterknife.ButterKnife.bind(this);
    }

    /** Shows the action bar with the title and a back arrow that closes the screen. */
    public void setBackButtonActionBar(int titleRes) {
        setTitle(titleRes);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    public void debugLog(String message) {
        logging.Logger.INSTANCE.log(getClass().getSimpleName(), "debug", message);
    }
}
