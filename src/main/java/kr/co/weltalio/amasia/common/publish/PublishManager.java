package kr.co.weltalio.amasia.common.publish;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.model.SubscribeModel;

/**
 * The publishers the signed-in member subscribes to. Written by the chat area with the members the
 * chat list uses (the members area owns it and fills the list).
 */
public class PublishManager {
    private static PublishManager instance;

    private final List<SubscribeModel> subscribeList = new ArrayList<>();

    public static synchronized PublishManager getInstance() {
        if (instance == null) {
            instance = new PublishManager();
        }
        return instance;
    }

    public List<SubscribeModel> getSubscribeList() {
        return subscribeList;
    }

    /** The subscription to the publisher with this user id, or null. */
    public SubscribeModel getSubscribe(String userId) {
        for (SubscribeModel subscribe : subscribeList) {
            if (subscribe.getPublisher() != null && subscribe.getPublisher().getUser() != null
                    && userId.equals(subscribe.getPublisher().getUser().getUserId())) {
                return subscribe;
            }
        }
        return null;
    }
}
