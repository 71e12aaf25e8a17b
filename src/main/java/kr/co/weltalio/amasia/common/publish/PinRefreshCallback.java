package kr.co.weltalio.amasia.common.publish;

/**
 * Runs once the subscriptions are loaded again after a subscription: the screen tells the member
 * the subscription was extended, started for free (no pins), or started.
 */
class PinRefreshCallback implements Runnable {
    final SubscribeResponseCallback callback;

    PinRefreshCallback(SubscribeResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PublishActivity activity = callback.activity;
        if (activity.isDestroyed()) {
            return;
        }
        int type = callback.extension ? 3 : callback.pin == 0 ? 1 : 0;
        new PublishInfoDialog(activity, type, activity.getIntent().getStringExtra("PUB_USER")).show();
    }
}
