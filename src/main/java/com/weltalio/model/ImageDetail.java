/*
 * Holds the data the image viewer needs and writes it to a Parcel and reads it back so it can
 * travel in a Bundle. The private Parcel constructor, reached through CREATOR, reads the fields in
 * the exact order writeToParcel writes them. The owner enum travels as its name.
 */
package com.weltalio.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import model.ImageOwner;

/**
 * The images the full-screen image viewer shows, and whose they are. It is passed in a Bundle,
 * so it is Parcelable.
 */
public class ImageDetail implements Parcelable {

    private final String id;
    private final String nickname;
    private final int chatPin;
    private final List<String> urls;
    private final ImageOwner owner;

    public ImageDetail(String id, String nickname, int chatPin, List<String> urls,
                       ImageOwner owner) {
        this.id = id;
        this.nickname = nickname;
        this.chatPin = chatPin;
        this.urls = urls;
        this.owner = owner;
    }

    /**
     * Reads must match the write order field by field; reordering either side shifts every later
     * value.
     */
    private ImageDetail(Parcel in) {
        id = in.readString();
        nickname = in.readString();
        chatPin = in.readInt();
        // readStringList fills an existing list, so a fresh ArrayList is made first.
        urls = new ArrayList<>();
        in.readStringList(urls);
        String ownerName = in.readString();
        // A null name was written for a null owner and comes back as null. A name that is not an
        // ImageOwner constant makes valueOf throw IllegalArgumentException.
        owner = ownerName == null ? null : ImageOwner.valueOf(ownerName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nickname);
        dest.writeInt(chatPin);
        dest.writeStringList(urls);
        dest.writeString(owner == null ? null : owner.name());
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors, so no content flags are set.
        return 0;
    }

    /**
     * Android unpacks Parcelables from a Bundle through this static field.
     */
    public static final Creator<ImageDetail> CREATOR = new Creator<ImageDetail>() {
        @Override
        public ImageDetail createFromParcel(Parcel in) {
            return new ImageDetail(in);
        }

        @Override
        public ImageDetail[] newArray(int size) {
            return new ImageDetail[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public List<String> getUrls() {
        return urls;
    }

    public ImageOwner getOwner() {
        return owner;
    }
}
