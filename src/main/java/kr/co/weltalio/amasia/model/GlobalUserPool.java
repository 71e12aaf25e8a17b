package kr.co.weltalio.amasia.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Members seen anywhere in the app, by user id, for the life of the process.
 */
public class GlobalUserPool {

    private static final GlobalUserPool instance = new GlobalUserPool();

    private final Map<String, UserModel> users = new HashMap<>();

    public static GlobalUserPool getInstance() {
        return instance;
    }

    /**
     * Null when the member has not been seen yet.
     */
    public UserModel get(String userId) {
        return users.get(userId);
    }

    public void put(String userId, UserModel user) {
        users.put(userId, user);
    }

    /**
     * Callers hand over the server's lists as they are: members, or chat rooms, followings and
     * fans that carry one. Items of any other type, and items without a member, are skipped.
     */
    public void putAll(Collection<?> items) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            UserModel user = null;
            if (item instanceof UserModel) {
                user = (UserModel) item;
            } else if (item instanceof ChatListModel) {
                user = ((ChatListModel) item).getReceiverInfo();
            } else if (item instanceof FollowingModel) {
                user = ((FollowingModel) item).getUser();
            } else if (item instanceof FanModel) {
                user = ((FanModel) item).getUser();
            }
            if (user != null && user.getUserId() != null) {
                users.put(user.getUserId(), user);
            }
        }
    }
}
