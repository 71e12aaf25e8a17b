package model

/** The screen an upload comes from, which tells the server what the image is for. */
enum class ScreenName(val uploadType: String) {
    회원가입_프로필_메인("profile"),
    회원가입_프로필_배경("background")
}
