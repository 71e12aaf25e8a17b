package model;

/**
 * The screen an upload comes from; it decides the kind of file the server stores.
 */
public enum ScreenName {
    회원가입_프로필_메인("profile"),
    회원가입_프로필_배경("background");

    private final String uploadType;

    ScreenName(String uploadType) {
        this.uploadType = uploadType;
    }

    public String getUploadType() {
        return uploadType;
    }
}
