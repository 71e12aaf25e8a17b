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

    /** The member's own profile as last loaded (GetMyProfileUseCase); null until then. */
    public usecase.GetMyProfileUseCase.MyProfile myProfile;

    public static AppSession getInstance() {
        return instance;
    }
}
