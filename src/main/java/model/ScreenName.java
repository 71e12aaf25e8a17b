package model;

/**
 * The app's screens, for analytics and as the origin of uploads (which decides the kind of file
 * the server stores).
 */
public enum ScreenName {
    회원가입_프로필_메인("profile"),
    회원가입_프로필_배경("background"),
    GALLERY,
    GALLERY_DETAIL,
    GALLERY_SINGLE_CHOICE,
    PROFILE_REGISTER_BACKGROUND,
    PROFILE_CHANGE_BACKGROUND;

    private final String uploadType;

    ScreenName() {
        this(null);
    }

    ScreenName(String uploadType) {
        this.uploadType = uploadType;
    }

    /** Null for screens that upload nothing. */
    public String getUploadType() {
        return uploadType;
    }
}
