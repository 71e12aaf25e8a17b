/*
 * Dagger member-injection helpers for OtherPreferenceActivity: each static method assigns one
 * preference object to one activity field, ChatPreference to secondaryPreference and
 * UserPreference to primaryPreference, in either order.
 */
package kr.co.weltalio.amasia.ui;

import dagger.MembersInjector;

import prefs.UserPreference;
import prefs.ChatPreference;

public abstract class OtherPreferenceActivityInjector implements MembersInjector {
  public static void injectSecondary(OtherPreferenceActivity instance, ChatPreference secondary) {
        instance.secondaryPreference = secondary;
  }

  public static void injectPrimary(OtherPreferenceActivity instance, UserPreference primary) {
        instance.primaryPreference = primary;
  }
}
