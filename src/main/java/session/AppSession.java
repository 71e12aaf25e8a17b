package session;

import kr.co.weltalio.amasia.model.UserModel;

/**
 * The signed-in member, for the life of the process.
 */
public class AppSession {
    private static final AppSession instance = new AppSession();

    public UserModel currentUser = new UserModel();

    /** The advertising id of this device, sent to tell accounts made on it. */
    public String adid = "";

    public static AppSession getInstance() {
        return instance;
    }

    /** Ids of the service's own accounts, which members cannot block. */
    public java.util.Set<String> masterIds = new java.util.HashSet<>();
}
