package kr.co.weltalio.amasia.model.preference;

import android.content.Context;

/**
 * A preference as the server names it. The list of values the server uses is not known here, so
 * the raw value itself is the name shown.
 */
public final class Preference implements IPreference {

    private final String rawValue;

    private Preference(String rawValue) {
        this.rawValue = rawValue;
    }

    public static IPreference byRawValue(String rawValue) {
        return new Preference(rawValue);
    }

    @Override
    public String getUIName(Context context) {
        return rawValue;
    }
}
