package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;
import com.weltalio.model.VoiceGreetingMessage;

import java.util.List;

import kr.co.weltalio.amasia.util.Gender;

/**
 * The member being signed up, filled screen by screen and sent whole as the body of the
 * certification and signup requests.
 */
public class SignupUserModel {

    @SerializedName("gender")
    private Gender gender;

    @SerializedName("country")
    private String country;

    @SerializedName("province")
    private String province;

    @SerializedName("city")
    private String city;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("bgImageList")
    private List<String> bgImageList;

    /**
     * JSON text of the greeting, e.g. {"voice":{"url":...,"time":...,"setExpired":false}}.
     */
    @SerializedName("greetingMessage")
    private String greetingMessage;

    /**
     * The same voice greeting as an object, for the screens. greetingMessage carries it to the
     * server, so Gson leaves this one out.
     */
    private transient VoiceGreetingMessage voiceGreetingMessage;

    /**
     * The code the member typed.
     */
    @SerializedName("certcode")
    private String certcode;

    /**
     * The server's answer to a verified code, sent back with the signup.
     */
    @SerializedName("checkCode")
    private String checkCode;

    @SerializedName("deviceToken")
    private String deviceToken;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceInfo")
    private String deviceInfo;

    @SerializedName("marketingAgreement")
    private boolean marketingAgreement;

    /**
     * The build channel name.
     */
    @SerializedName("app")
    private String app;

    /**
     * The store name.
     */
    @SerializedName("platform")
    private String platform;

    public Gender getGender() {
        return gender;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * SignupProfileImageViewModel stores the uploaded photo through AppSession's profileDraft,
     * taken here to be this same signup member.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<String> getBgImageList() {
        return bgImageList;
    }

    public void setBgImageList(List<String> bgImageList) {
        this.bgImageList = bgImageList;
    }

    public String getGreetingMessage() {
        return greetingMessage;
    }

    public void setGreetingMessage(String greetingMessage) {
        this.greetingMessage = greetingMessage;
    }

    public VoiceGreetingMessage getVoiceGreetingMessage() {
        return voiceGreetingMessage;
    }

    public void setVoiceGreetingMessage(VoiceGreetingMessage voiceGreetingMessage) {
        this.voiceGreetingMessage = voiceGreetingMessage;
    }

    /**
     * Drops both forms of the greeting.
     */
    public void clearGreetingMessage() {
        greetingMessage = null;
        voiceGreetingMessage = null;
    }

    public String getCertcode() {
        return certcode;
    }

    public void setCertcode(String certcode) {
        this.certcode = certcode;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public boolean getMarketingAgreement() {
        return marketingAgreement;
    }

    public void setMarketingAgreement(boolean marketingAgreement) {
        this.marketingAgreement = marketingAgreement;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** The ID, password, nickname and phone number the member chose, sent with the signup. */
    @SerializedName("userId")
    private String userId;

    @SerializedName("password")
    private String password;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    /** The age the member gave in the sign-up's info step. */
    @SerializedName("age")
    private Integer age;

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
