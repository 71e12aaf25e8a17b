/*
 * Handles the server reply to an exchange request. On success it removes the exchanged pin from
 * StarManager, subtracts pin plus charge from the session user's balance, shows a toast and closes
 * the activity. On an unsuccessful reply it shows the server's error message in a dialog whose OK
 * button also closes the activity.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;
import android.widget.Toast;

import com.weltalio.StarManager;
import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import okhttp3.ResponseBody;

import retrofit2.Response;

import session.AppSession;

/**
 * 환전 신청 후 서버 응답 콜백
 */
class ExchangeResponseCallback extends AmActivityCallback<AMResponse<ResponseBody>> {

    final ExchangeConfirmClickListener listener;

    ExchangeResponseCallback(ExchangeConfirmClickListener listener, AMActivity activity) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onResponse(Response<AMResponse<ResponseBody>> response) {
        // Reads the success flag from the parsed body.
        if (response.body().success) {
            // StarManager is reduced by the pin alone, while the session balance below is reduced
            // by pin plus charge, e.g. 10000 and 12000.
            StarManager.INSTANCE.addStars(-listener.pin);
            Toast.makeText(listener.activity, listener.activity.getString(R.string.exchange_application_confirm_toast), Toast.LENGTH_SHORT).show();

            AppSession.getInstance().currentUser.addPin(-(listener.pin + listener.charge));
            listener.activity.finish();
        } else {
            // Closing this dialog with OK ends the activity instead of returning to the form.
            BasicDialogBuilder.createOneBtn(listener.activity, response.body().error)
                .setOKBtnClickListener(this::closeDialog).show();
        }
    }

    private void closeDialog(View view) {
        listener.activity.finish();
    }

    @Override
    public void onFailure(Throwable throwable) {}
}
