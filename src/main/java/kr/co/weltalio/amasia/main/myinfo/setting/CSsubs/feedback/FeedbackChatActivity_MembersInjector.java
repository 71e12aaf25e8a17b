/*
 * Sets a FeedbackChatActivity's chatStore and userPrefs fields through two separate static
 * methods; neither reads the other's field, so they may be called in any order.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import prefs.UserPreference;

import dagger.MembersInjector;

import chat.ChatStore;

public abstract class FeedbackChatActivity_MembersInjector
    implements MembersInjector {
  public static void injectFirstDependency(FeedbackChatActivity instance,
      ChatStore firstDependency) {
    instance.chatStore = firstDependency;
  }

  public static void injectSecondDependency(FeedbackChatActivity instance,
      UserPreference secondDependency) {
    instance.userPrefs = secondDependency;
  }
}
