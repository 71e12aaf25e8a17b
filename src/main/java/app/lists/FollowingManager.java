/*
 * Holds the current user's following list in one shared instance. loadFollowings fetches it
 * asynchronously and replaces the held list, add and the remove methods edit it locally, and
 * lookups scan it by user id. Only add sorts the list by nickname; a loaded list keeps the order
 * in which the response delivered it.
 */
package app.lists;

import com.weltalio.StarManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kr.co.weltalio.amasia.model.FollowingModel;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.network.AMResponse;
import kr.co.weltalio.amasia.network.AmActivityCallback;
import kr.co.weltalio.amasia.network.ApiProvider;

import retrofit2.Response;

import session.AppSession;

public class FollowingManager {
    private static FollowingManager instance;
    private List followings = new ArrayList();
    /**
     * Set to true by add, removeById and removeUser; setFollowings and clear leave it untouched.
     */
    private boolean changed = false;

    private FollowingManager() {
    }

    public static FollowingManager getInstance() {
        if (instance == null) {
            instance = new FollowingManager();
        }
        return instance;
    }

    /**
     * Orders case-insensitively and breaks ties case-sensitively, so "Anna" sorts before "anna"
     * ('A' is 65, 'a' is 97). Two entries compare equal only when their nicknames are identical.
     */
    class NicknameComparator implements Comparator {
        public int compare(Object obj1, Object obj2) {
            return compareNicknames((FollowingModel) obj1, (FollowingModel) obj2);
        }

        public int compareNicknames(FollowingModel first, FollowingModel second) {
            String firstNickname = first.getUser().getNickname();
            String secondNickname = second.getUser().getNickname();

            int n = String.CASE_INSENSITIVE_ORDER.compare(firstNickname, secondNickname);
            if (n == 0) {
                return firstNickname.compareTo(secondNickname);
            }
            return n;
        }
    }

    private void sortByNickname() {
        Collections.sort(followings, new NicknameComparator());
    }

    public void add(FollowingModel followingModel) {
        followings.add(followingModel);
        // Sorting after every insert keeps the list in nickname order, at the cost of a full sort
        // per add.
        sortByNickname();
        changed = true;

        // The followed user's id, age and country go to StarManager after the local list is
        // updated.
        StarManager.INSTANCE.recordStar(followingModel.getUser().getUserId(), followingModel.getUser().getAge(), followingModel.getUser().getCountry());
    }

    public void loadFollowings(final FollowingCallback callback) {
        // The request is keyed by the signed-in user's id from AppSession and goes through
        // enqueue, so the list update and the callback happen later, not before this method
        // returns.
        ApiProvider.INSTANCE.getApi().followingList(AppSession.getInstance().currentUser.getUserId()).enqueue(new AmActivityCallback() {
            @Override
            public void onFailure(Throwable t) {
                // A failed load leaves the list empty.
                setFollowings(new ArrayList());
                callback.onFailure();
            }

            @Override
            public void onResponse(Response response) {
                // The response data becomes the held list itself, with no copy and no sort. The
                // same users are also put into GlobalUserPool before the caller is notified.
                setFollowings((List) ((AMResponse) response.body()).data);
                GlobalUserPool.getInstance().putAll((Collection) ((AMResponse) response.body()).data);
                callback.onSuccess();
            }
        });
    }

    public long getFollowingId(String userId) {
        for (FollowingModel followingModel : (List<FollowingModel>) followings) {
            if (followingModel.getUser().getUserId().equals(userId)) {
                return followingModel.getId();
            }
        }
        // -1 means no entry matches userId.
        return -1;
    }

    public boolean containsUser(String userId) {
        for (FollowingModel followingModel : (List<FollowingModel>) followings) {
            if (followingModel.getUser().getUserId().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    public void removeById(long id) {
        for (FollowingModel followingModel : (List<FollowingModel>) followings) {
            if (followingModel.getId() == id) {
                followings.remove(followingModel);
                changed = true;
                // Only the first match is removed. Leaving the for-each right after remove stops
                // it from going on over a list changed mid-iteration, which would throw
                // ConcurrentModificationException on an ArrayList.
                break;
            }
        }
    }

    public void removeUser(UserModel userModel) {
        for (FollowingModel followingModel : (List<FollowingModel>) followings) {
            if (followingModel.getUser().getUserId().equals(userModel.getUserId())) {
                followings.remove(followingModel);
                changed = true;
                break;
            }
        }
    }

    public void clear() {
        if (followings != null) {
            // Empties the held list in place, so a list passed to setFollowings or returned by
            // getFollowings is emptied too.
            followings.clear();
        }
    }

    public void setFollowings(List followings) {
        this.followings = followings;
    }

    public interface FollowingCallback {
        void onSuccess();

        void onFailure();
    }

    /** The followings as last loaded or changed; empty when none are held. */
    public List<FollowingModel> getFollowings() {
        return followings == null ? Collections.emptyList() : followings;
    }
}
