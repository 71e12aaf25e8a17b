/*
 * Holds a greeting's url, length and expiry flag. Gson maps duration to the key time.
 * makeJsonToString builds the nested voice object by hand with org.json.
 */
package com.weltalio.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A recorded voice greeting.
 */
public class VoiceGreetingMessage {

    @SerializedName("url")
    private String url;

    /**
     * Recording length, sent as "time".
     */
    @SerializedName("time")
    private int duration;

    @SerializedName("setExpired")
    private boolean setExpired;

    public VoiceGreetingMessage(String url, int duration, boolean setExpired) {
        this.url = url;
        this.duration = duration;
        this.setExpired = setExpired;
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * The greeting as the server stores it: {"voice":{"url":...,"time":...,"setExpired":...}}.
     */
    public String makeJsonToString() {
        // The JSONException is caught and yields an empty JSON object, so callers never see the
        // exception.
        try {
            JSONObject voice = new JSONObject();
            // org.json's put with a null value removes the key, so a null url leaves url out of
            // the output.
            voice.put("url", url);
            // This is the same key the SerializedName gives duration, so both serialization routes
            // agree.
            voice.put("time", duration);
            voice.put("setExpired", setExpired);
            JSONObject json = new JSONObject();
            json.put("voice", voice);
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
