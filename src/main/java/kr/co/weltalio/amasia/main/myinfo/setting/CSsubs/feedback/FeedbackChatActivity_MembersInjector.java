package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import preference.UserPreference;

import hb.a_2;

import chat.ChatStore;

public abstract class FeedbackChatActivity_MembersInjector
    implements a_2 {
  public static void injectFirstDependency(FeedbackChatActivity instance,
      ChatStore firstDependency) {
    instance.chatStore = firstDependency;
  }

  public static void injectSecondDependency(FeedbackChatActivity instance,
      UserPreference secondDependency) {
    instance.userPrefs = secondDependency;
  }
}
