/*
 * Puts the chat list API and the user preferences into a ChatListManager's fields through two
 * static setters for Dagger member injection, with no checks on the values.
 */
package kr.co.weltalio.amasia.main.chatlist;

import prefs.UserPreference;

import dagger.MembersInjector;

import v9.ChatListApi;

public abstract class ChatListManagerInjector implements MembersInjector {
  public static void setChatListApi(ChatListManager instance, ChatListApi chatListApi) {
    instance.chatListApi = chatListApi;
  }

  public static void setUserSession(ChatListManager instance, UserPreference userSession) {
    instance.userSession = userSession;
  }
}
