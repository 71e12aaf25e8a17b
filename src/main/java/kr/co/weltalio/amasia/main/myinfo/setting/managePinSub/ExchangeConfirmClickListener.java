/*
 * Click handler for the confirm dialog's OK button. It sends the prepared exchange body to the
 * addExchange API and hands the response to ExchangeResponseCallback. Its pin and charge fields
 * let the callback deduct the right amounts once the request succeeds.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import android.view.View;

import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.network.JsonRequestBuilder;

import okhttp3.ResponseBody;

import retrofit2.Call;

class ExchangeConfirmClickListener implements View.OnClickListener {

    final ExchangeApplicationActivity activity;
    final JsonRequestBuilder request;
    /**
     * The converted amount, without the charge.
     */
    final int pin;
    final int charge;

    ExchangeConfirmClickListener(ExchangeApplicationActivity activity, JsonRequestBuilder jsonRequestBuilder, int pin, int charge) {
        this.activity = activity;
        request = jsonRequestBuilder;
        this.pin = pin;
        this.charge = charge;
    }

    @Override
    public void onClick(View view) {
        // The body is built from the request only at click time, so it holds the values
        // applyExchange put in.
        Call<AMResponse<ResponseBody>> call = ApiProvider.INSTANCE.getApiForActivity(activity).addExchange(request.toRequestBody());
        call.enqueue(new ExchangeResponseCallback(this, activity));
    }
}
