package com.weltalio.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;

/**
 * The current user's own profile, as the my-info screen and the stored preferences hold it.
 */
public class MyData {

    @SerializedName("id")
    private String id;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("profileImgUrl")
    private String profileImgUrl;

    @SerializedName("backgroundImgUrl")
    private List<String> backgroundImgUrl;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("gender")
    private Gender gender;

    @SerializedName("age")
    private int age;

    @SerializedName("country")
    private String country;

    @SerializedName("location")
    private String location;

    @SerializedName("grade")
    private Grade grade;

    @SerializedName("pin")
    private int pin;

    @SerializedName("star")
    private int star;

    /**
     * Pins a first message to this user costs by default.
     */
    @SerializedName("defaultChatPin")
    private int defaultChatPin;

    @SerializedName("hasGreeting")
    private boolean hasGreeting;

    @SerializedName("isPublisher")
    private boolean isPublisher;

    @SerializedName("hasRank")
    private boolean hasRank;

    @SerializedName("rank")
    private int rank;

    /**
     * Event names of the features a free pass covers; null when there are none.
     */
    @SerializedName("canUseFreePassFeature")
    private List<String> canUseFreePassFeature;

    @SerializedName("marketingAgree")
    private Boolean marketingAgree;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileImgUrl() {
        return profileImgUrl;
    }

    public List<String> getBackgroundImgUrl() {
        return backgroundImgUrl;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Gender getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getCountry() {
        return country;
    }

    public String getLocation() {
        return location;
    }

    public Grade getGrade() {
        return grade;
    }

    public int getPin() {
        return pin;
    }

    public int getStar() {
        return star;
    }

    public int getDefaultChatPin() {
        return defaultChatPin;
    }

    /**
     * Named for Kotlin's property syntax, which callers use as "hasGreeting".
     */
    public boolean getHasGreeting() {
        return hasGreeting;
    }

    public boolean isPublisher() {
        return isPublisher;
    }

    /**
     * Named for Kotlin's property syntax, which callers use as "hasRank".
     */
    public boolean getHasRank() {
        return hasRank;
    }

    public int getRank() {
        return rank;
    }

    public List<String> getCanUseFreePassFeature() {
        return canUseFreePassFeature;
    }

    public Boolean getMarketingAgree() {
        return marketingAgree;
    }

    public void setMarketingAgree(Boolean marketingAgree) {
        this.marketingAgree = marketingAgree;
    }

    /** Whether the member has ever bought pins in the store. */
    @SerializedName("hasPaidMembership")
    private boolean hasPaidMembership;

    public boolean getHasPaidMembership() {
        return hasPaidMembership;
    }

    /** An event page. */
    public static class Event {
        @SerializedName("eventLink")
        private String eventLink;

        public String getEventLink() {
            return eventLink;
        }
    }
}
