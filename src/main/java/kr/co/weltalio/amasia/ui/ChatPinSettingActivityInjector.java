package kr.co.weltalio.amasia.ui;

import hb.a_2;

import domain.ChatPinSettings;

public abstract class ChatPinSettingActivityInjector implements a_2 {
  /**
   * Assigns the field directly, so pinService must stay visible within this package.
   */
  public static void injectPinSettings(ChatPinSettingActivity instance, ChatPinSettings pinSettings) {
        instance.pinService = pinSettings;
  }
}
