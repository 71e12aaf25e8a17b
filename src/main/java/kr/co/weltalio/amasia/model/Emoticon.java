package kr.co.weltalio.amasia.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * A chat emoticon. Its raw value is the text of an emoticon message, and its image is the asset
 * "emoticon/<raw value>.png".
 */
public final class Emoticon {

    private final String rawValue;

    Emoticon(String rawValue) {
        this.rawValue = rawValue;
    }

    public static Emoticon byRawValue(String rawValue) {
        return new Emoticon(rawValue);
    }

    /**
     * Null when the asset is missing or cannot be decoded.
     */
    public Bitmap getImage(Context context) {
        try (InputStream in = context.getAssets().open("emoticon/" + rawValue + ".png")) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public String getRawValue() {
        return rawValue;
    }
}
