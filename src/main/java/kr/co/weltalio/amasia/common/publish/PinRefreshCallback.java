package kr.co.weltalio.amasia.common.publish;

/**
 * Runs once the subscriptions are loaded again after a paid subscription: the screen tells the
 * member the subscription started.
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
        new PublishInfoDialog(activity, 0, activity.getIntent().getStringExtra("PUB_USER")).show();
    }
}
