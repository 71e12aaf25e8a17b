package kr.co.weltalio.amasia.common.publish;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.SubscribeModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;
import retrofit2.Response;
import session.AppSession;

/**
 * The signed-in member's subscriptions to publishers, as the server last gave them.
 */
public class PublishManager {
    private static final PublishManager instance = new PublishManager();

    private List<SubscribeModel> subscriptions = new ArrayList<>();

    public static PublishManager getInstance() {
        return instance;
    }

    /** Loads the subscriptions again; done runs once they are in (or the load failed). */
    public void reload(Runnable done) {
        ApiProvider.INSTANCE.getApi().subscribeList(AppSession.getInstance().currentUser.getUserId())
                .enqueue(new AmActivityCallback<AMResponse<List<SubscribeModel>>>() {
                    @Override
                    public void onResponse(Response<AMResponse<List<SubscribeModel>>> response) {
                        if (response.body() != null && response.body().data != null) {
                            subscriptions = response.body().data;
                        }
                        done.run();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        done.run();
                    }
                });
    }

    public List<SubscribeModel> getSubscribeList() {
        return subscriptions;
    }

    public SubscribeModel getSubscribe(String publisherId) {
        for (SubscribeModel subscription : subscriptions) {
            if (subscription.getPublisher() != null && subscription.getPublisher().getUser() != null
                    && publisherId.equals(subscription.getPublisher().getUser().getUserId())) {
                return subscription;
            }
        }
        return null;
    }

    public boolean isSubscribed(String publisherId) {
        return getSubscribe(publisherId) != null;
    }

    public PublishModel getPublish(String publisherId) {
        SubscribeModel subscription = getSubscribe(publisherId);
        return subscription == null ? null : subscription.getPublisher();
    }

    /** How many publishers the member subscribes to. */
    public int getCount() {
        return subscriptions.size();
    }

    /** Forgets the subscription to the publisher, once the server ended it. */
    public void removeSubscription(String publisherId) {
        SubscribeModel subscription = getSubscribe(publisherId);
        if (subscription != null) {
            subscriptions.remove(subscription);
        }
    }

    /** Whether the member holds a publish (a subscription) of this publisher. */
    public boolean hasPublish(String publisherId) {
        return getPublish(publisherId) != null;
    }
}
