/*
 * Holds static setters that put dependencies into a MainActivity, one field per method, for Dagger
 * member injection. Each method writes its argument straight into a non-private field of the
 * activity, with no check and no copy, so these fields must be visible from this package and a
 * null argument is stored as null. The methods write different fields, so they can run in any
 * order, and calling one twice keeps the last value.
 */
package kr.co.weltalio.amasia.main;

import d9.ChatListService;
import d9.MyProfileProvider;
import presenter.ReportPresenter;

import prefs.UserPreference;

import prefs.AppPreference;

import dagger.MembersInjector;

import v9.MarketingFunnelUseCase;
import usecase.GetMyProfileUseCase;
import app.member.MoreView;
import v9.GetFavoriteListUseCase;
import v9.LoyaltyLevelUseCase;
import v9.GetMyGiftedListUseCase;
import v9.MessageInfoUseCase;
import v9.GetMyViewHistoryUseCase;

/**
 * Abstract, so it is never instantiated on its own; callers use only its static methods, each of
 * which takes the target activity as its first argument.
 */
public abstract class MainActivityFieldInjector implements MembersInjector {
  public static void injectAppPreference(MainActivity instance, AppPreference appPreference) {
    instance.appPreference = appPreference;
  }

  public static void injectChatListService(MainActivity instance, ChatListService chatListService) {
    instance.chatListService = chatListService;
  }

  public static void injectMyProfileProvider(MainActivity instance, MyProfileProvider myProfileProvider) {
    instance.myProfileProvider = myProfileProvider;
  }

  public static void injectGetFavoriteListUseCase(MainActivity instance, GetFavoriteListUseCase getFavoriteListUseCase) {
    instance.getFavoriteListUseCase = getFavoriteListUseCase;
  }

  public static void injectMessageInfoUseCase(MainActivity instance, MessageInfoUseCase messageInfoUseCase) {
    instance.messageInfoUseCase = messageInfoUseCase;
  }

  public static void injectMoreView(MainActivity instance, MoreView moreView) {
    instance.moreView = moreView;
  }

  public static void injectGetMyProfileUseCase(MainActivity instance, GetMyProfileUseCase getMyProfileUseCase) {
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }

  public static void injectGetMyViewHistoryUseCase(MainActivity instance, GetMyViewHistoryUseCase getMyViewHistoryUseCase) {
    instance.getMyViewHistoryUseCase = getMyViewHistoryUseCase;
  }

  public static void injectLoyaltyLevelUseCase(MainActivity instance, LoyaltyLevelUseCase loyaltyLevelUseCase) {
    instance.loyaltyLevelUseCase = loyaltyLevelUseCase;
  }

  public static void injectGetMyGiftedListUseCase(MainActivity instance, GetMyGiftedListUseCase getMyGiftedListUseCase) {
    instance.getMyGiftedListUseCase = getMyGiftedListUseCase;
  }

  public static void injectMarketingFunnelUseCase(MainActivity instance, MarketingFunnelUseCase marketingFunnelUseCase) {
    instance.marketingFunnelUseCase = marketingFunnelUseCase;
  }

  public static void injectReportPresenter(MainActivity instance, ReportPresenter reportPresenter) {
    instance.reportPresenter = reportPresenter;
  }

  /**
   * The UserPreference value is stored in the field named userSession, so that field holds the
   * user preferences.
   */
  public static void injectUserSession(MainActivity instance, UserPreference userSession) {
    instance.userSession = userSession;
  }
}
