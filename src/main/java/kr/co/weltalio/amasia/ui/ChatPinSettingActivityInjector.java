/*
 * Dagger member-injection helper that writes the supplied ChatPinSettings into the pinService
 * field of a ChatPinSettingActivity.
 */
package kr.co.weltalio.amasia.ui;

import dagger.MembersInjector;

import v9.ChatPinSettings;

public abstract class ChatPinSettingActivityInjector implements MembersInjector {
  public static void injectPinSettings(ChatPinSettingActivity instance, ChatPinSettings pinSettings) {
        instance.pinService = pinSettings;
  }
}
