package kr.co.weltalio.amasia.model.preference;

import android.content.Context;

/**
 * One of a member's preferences, shown as a "#name" tag.
 */
public interface IPreference {

    String getUIName(Context context);
}
