package session;

import kr.co.weltalio.amasia.model.SignupUserModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.Gender;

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
    /** The member being signed up, filled screen by screen until the signup is sent. */
    public SignupUserModel signupUser = new SignupUserModel();

    /** This device, as the signup sends it. */
    public String deviceToken;
    public String deviceId;
    public String deviceInfo;

    /** Whether the member agreed to marketing messages at signup. */
    public boolean marketingAgreement;

    /** The members who show a photo of their own at sign-up (their default is the women's placeholder). */
    public Gender targetGender = Gender.FEMALE;

    public static AppSession getInstance() {
        return instance;
    }

    /** Ids of the service's own accounts, which members cannot block. */
    public java.util.Set<String> masterIds = new java.util.HashSet<>();

    /** The member whose messages are shown, handed to the photo viewer. */
    public UserModel chatReceiver;
}
