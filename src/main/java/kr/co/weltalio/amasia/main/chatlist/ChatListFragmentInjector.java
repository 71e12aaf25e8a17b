/*
 * Holds static setters that put chat list dependencies into a ChatListFragment, one field per
 * method, for Dagger member injection. Each method writes its argument straight into a non-private
 * fragment field without checks, so a null is stored as given. Every method writes a different
 * field, so the call order does not matter.
 */
package kr.co.weltalio.amasia.main.chatlist;

import prefs.ChatPreference;
import prefs.UserPreference;

import dagger.MembersInjector;

import usecase.GetMyProfileUseCase;
import v9.DeleteUserHistoryUseCase;
import v9.ChatListApi;
import v9.ReadMessageUseCase;
import v9.SubscribeMessageUseCase;
import usecase.BlockUseCase;

/**
 * Abstract, so only its static methods are used.
 */
public abstract class ChatListFragmentInjector implements MembersInjector {
  public static void injectChatPreference(ChatListFragment instance, ChatPreference chatPreference) {
    instance.chatPreference = chatPreference;
  }

  public static void injectChatListApi(ChatListFragment instance, ChatListApi chatListApi) {
    instance.chatListApi = chatListApi;
  }

  public static void injectGetMyProfileUseCase(ChatListFragment instance, GetMyProfileUseCase getMyProfileUseCase) {
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }

  public static void injectBlockUseCase(ChatListFragment instance, BlockUseCase blockUseCase) {
    instance.blockUseCase = blockUseCase;
  }

  public static void injectDeleteUserHistoryUseCase(ChatListFragment instance, DeleteUserHistoryUseCase deleteUserHistoryUseCase) {
    instance.deleteUserHistoryUseCase = deleteUserHistoryUseCase;
  }

  public static void injectReadMessageUseCase(ChatListFragment instance, ReadMessageUseCase readMessageUseCase) {
    instance.readMessageUseCase = readMessageUseCase;
  }

  public static void injectSubscribeMessageUseCase(ChatListFragment instance, SubscribeMessageUseCase subscribeMessageUseCase) {
    instance.subscribeMessageUseCase = subscribeMessageUseCase;
  }

  /**
   * The UserPreference is stored under the field name userSession, as in the activity injector.
   */
  public static void injectUserSession(ChatListFragment instance, UserPreference userSession) {
    instance.userSession = userSession;
  }
}
