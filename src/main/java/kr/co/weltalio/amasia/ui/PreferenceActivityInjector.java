package kr.co.weltalio.amasia.ui;

import hb.a_2;

import domain.PreferenceTarget;

import preference.UserPreference;

public abstract class PreferenceActivityInjector implements a_2 {
  /**
   * Writes preferenceTarget, and the setter below writes userPreference. Both fields must stay
   * visible within this package.
   */
  public static void injectPrimary(PreferenceActivity instance, PreferenceTarget primary) {
        instance.preferenceTarget = primary;
  }

  public static void injectSecondary(PreferenceActivity instance, UserPreference secondary) {
        instance.userPreference = secondary;
  }
}
