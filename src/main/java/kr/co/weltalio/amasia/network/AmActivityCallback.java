/*
 * Wraps a Retrofit Callback so that subclasses receive only a successful Response or a Throwable,
 * while the shared dialogs are handled here. onResponse sorts each reply: status 456 forces a
 * logout and status 401 calls showIpRestrictedDialog. Any other error status becomes a Throwable
 * and is routed through onFailure(Call, Throwable). That method hides the progress dialog and
 * shows a network-error dialog before the abstract onFailure runs. The optional host activity is
 * the only state.
 */
package kr.co.weltalio.amasia.network;

import android.content.Context;
import android.view.View;

import com.weltalio.GlobalApplication;
import com.weltalio.chuluvs.R;

import prefs.UserPreference;

import kr.co.weltalio.amasia.util.AMActivity;
import kr.co.weltalio.amasia.util.AMFragment;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder;

import logging.ErrorReporter;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class AmActivityCallback<T> implements Callback<T> {

    AMActivity amActivity;

    public AmActivityCallback(){

    }

    public AmActivityCallback(AMActivity amActivity){
        this.amActivity = amActivity;
    }

    public AmActivityCallback(AMFragment amFragment){

        // Fragment.getActivity() returns null while the fragment is detached, which leaves
        // amActivity null, just as the no-argument constructor does.
        amActivity = (AMActivity) amFragment.getActivity();
    }


    @Override
    public void onFailure(Call<T> call, Throwable t) {

        if (amActivity != null ){
            t.printStackTrace();
            if(!amActivity.isDestroyed()) {
                amActivity.hideProgressDialog();

                BasicDialogBuilder.createOneBtn(amActivity, amActivity.getResources().getString(R.string.not_connect_network))
                        .setOKBtnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }
        }
        // This runs whether or not an activity is present, so subclasses see every transport
        // failure and every error status other than 401 and 456.
        onFailure(t);

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // This check comes first and returns early, so a 456 reply neither hides the progress
        // dialog nor reaches the subclass hooks.
        if (response.code() == 456) {
            // add error tracking
            ErrorReporter.reporter.log("AMCallback", "onResponse", call.request().toString());
            forceLogout();
            return;
        }

        if (amActivity != null && !amActivity.isDestroyed()) {
            amActivity.hideProgressDialog();
        }

        if (response.isSuccessful()){
            onResponse(response);

        }
        else{

            if(response.code() == 401) {
                showIpRestrictedDialog();
            } else {
                String errorText;
                try {
                    // The error body text becomes the Throwable message; for example, a 500 reply
                    // whose body is B reaches onFailure(t) with message B.
                    errorText = response.errorBody().string();
                } catch (IOException e) {
                    errorText = e.toString();
                }
                onFailure(call, new Throwable(errorText));
            }

        }

    }

    abstract public void onResponse(Response<T> response);

    abstract public void onFailure(Throwable t);

    /**
     * Reports the event, then shows a one-button dialog on the application context. Its OK button
     * wipes both preference stores and ends the process with System.exit(0).
     */
    public void forceLogout(){

        ErrorReporter.reporter.logException(new Throwable("http status 456 error"));
        Context context = GlobalApplication.instance.getContext();

        BasicDialogBuilder.createOneBtn(context, context.getString(R.string.dup_login))
                .setOKBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AmasiaPreferences.getInstance().reset();
                        new UserPreference(context)
                                .clear();
                        System.exit(0);
                    }
                }).show();

    }

    private void showIpRestrictedDialog(){

        Context context = GlobalApplication.instance.getContext();

        BasicDialogBuilder.createOneBtn(context, context.getString(R.string.signup_ip_restricted))
                .setOKBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AmasiaPreferences.getInstance().reset();
                        new UserPreference(context)
                                .clear();
                        System.exit(0);
                    }
                }).show();

    }

}
