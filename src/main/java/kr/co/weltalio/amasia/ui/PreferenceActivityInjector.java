/*
 * Dagger member-injection helpers for PreferenceActivity: injectPrimary stores a PreferenceTarget
 * in preferenceTarget and injectSecondary stores a UserPreference in userPreference, each a plain
 * field assignment.
 */
package kr.co.weltalio.amasia.ui;

import dagger.MembersInjector;

import domain.PreferenceTarget;

import prefs.UserPreference;

public abstract class PreferenceActivityInjector implements MembersInjector {
  public static void injectPrimary(PreferenceActivity instance, PreferenceTarget primary) {
        instance.preferenceTarget = primary;
  }

  public static void injectSecondary(PreferenceActivity instance, UserPreference secondary) {
        instance.userPreference = secondary;
  }
}
