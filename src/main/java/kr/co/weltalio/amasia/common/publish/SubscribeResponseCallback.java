/*
 * Handles the reply to a subscribe request sent by PublishActivity. On response it deducts the
 * charged pins from the session user's balance and asks PublishManager to reload, passing itself
 * inside a PinRefreshCallback.
 */
package kr.co.weltalio.amasia.common.publish;

import kr.co.weltalio.amasia.model.SubscribeModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;

import retrofit2.Response;

import session.AppSession;

class SubscribeResponseCallback extends AmActivityCallback<AMResponse<SubscribeModel>> {
        final int pin;
        final int days;
        final PublishActivity activity;
        /** Whether the member subscribed already, so that this subscription extends it. */
        final boolean extension;

        SubscribeResponseCallback(PublishActivity act, int pin, int days) {
            super();
            this.activity = act;
            this.pin = pin;
            this.days = days;
            // Computed during construction, before the request is sent, so it reflects the state
            // before this subscription.
            this.extension = PublishManager.getInstance().isSubscribed(act.getIntent().getStringExtra("PUB_USER"));
        }

        @Override
        public void onResponse(Response<AMResponse<SubscribeModel>> response) {
            // Deducts locally; for example, a 255-pin charge lowers the balance by 255.
            AppSession.getInstance().currentUser.addPin(-this.pin);
            PublishManager.getInstance().reload(new PinRefreshCallback(this));
        }

        @Override
        public void onFailure(Throwable t) {

        }
    }
