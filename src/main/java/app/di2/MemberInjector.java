/*
 * Declares 78 void overloads named inject, each taking one object of a different type. A caller
 * passes in an object it already has and gets nothing back, so any effect is seen only through
 * that object or through other shared state. The parameter types come from many packages and are
 * listed in no order by package or name, so search by type when adding or removing one.
 */
package app.di2;

import com.weltalio.GlobalApplication;
import com.weltalio.feature.signup.agreement.SignupAgreementActivity;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.BlockedUseListActivity;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.activity.CommonCertificationActivity;
import com.weltalio.ui.activity.CsServiceActivity;
import com.weltalio.ui.activity.EventBannerListActivity;
import com.weltalio.ui.activity.FirstGreetingActivity;
import com.weltalio.ui.activity.ItemStoreActivity;
import com.weltalio.ui.activity.MemberCategoryListActivity;
import com.weltalio.ui.activity.MultiMessageMemberListActivity;
import com.weltalio.ui.activity.MultiMessageSendActivity;
import com.weltalio.ui.activity.ProfileBoostActivity;
import com.weltalio.ui.activity.RecordVoiceProfileActivity;
import com.weltalio.ui.activity.RegisterProfileActivity;
import com.weltalio.ui.activity.SettingsActivity;
import com.weltalio.ui.activity.SignUpReviewActivity;
import com.weltalio.ui.activity.SignupMediaInfoActivity;
import com.weltalio.ui.activity.SplashActivity;
import com.weltalio.ui.activity.WebViewActivity;

import kr.co.weltalio.amasia.account.IntroActivity;
import kr.co.weltalio.amasia.account.SignupProfileActivity;
import kr.co.weltalio.amasia.account.findAccount.FindAccountChangePwdActivity;
import kr.co.weltalio.amasia.account.findAccount.FindAccountIdListActivity;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity;
import kr.co.weltalio.amasia.common.publish.MyFansActivity;
import kr.co.weltalio.amasia.common.publish.PublishActivity;
import kr.co.weltalio.amasia.common.publish.PublishPostActivity;
import kr.co.weltalio.amasia.common.publish.PublisherChatroomActivity;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.chatlist.ChatListFragment;
import kr.co.weltalio.amasia.main.chatlist.ChatListManager;
import kr.co.weltalio.amasia.main.followinglist.FollowingListFragment;
import kr.co.weltalio.amasia.main.followinglist.PublisherListFragment;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.main.myinfo.DescriptionActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackChatActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivity;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.ui.ChatPinSettingActivity;
import kr.co.weltalio.amasia.ui.OtherPreferenceActivity;
import kr.co.weltalio.amasia.ui.PreferenceActivity;

import adapter.Adapter;
import block.BlockManager;
import category.CategoryHolder;
import dialog.EventHolder;
import dialog.GroupHolder;
import app.dialog.PurchasePinSheet;
import app.emailverify.EmailCheckFragment;
import form.FormHolder;
import form.GridHolder;
import form.SheetHolder;
import app.home.DetailedSearchFragment;
import app.home.FavoriteMessageSettingFragment;
import app.home.HomeFragment;
import home.ItemHolder;
import app.member.MoreView;
import app.home.MyInfoFragment;
import app.home.ProfileVisibilityFragment;
import app.home.PurchaseGiftDialog;
import app.home.PushSettingFragment;
import app.home.SearchResultFragment;
import home.SettingsHolder;
import menu.MenuItemHolder;
import app.profile.ProfilePresenter;
import app.signup.sms.SmsCheckFragment;
import status.StatusHolder;
import status.SwitchHolder;
import tag.TagHolder;
import toolbar.ToolbarHolder;
import withdrawal.WidgetHolder;
import app.withdrawal.WithdrawInformationFragment;
import app.withdrawal.WithdrawLoseBenefitFragment;
import app.withdrawal.WithdrawSleepFragment;

/**
 * Every method is named inject, so Java picks the overload at compile time from the argument's
 * static type. A value typed as a listed class matches that overload. A value typed only as a
 * supertype that has no overload of its own does not compile.
 */
public interface MemberInjector {
  /**
   * A bare null argument compiles only if one listed type is a subtype of all the others.
   * Otherwise the call is ambiguous, so pass a typed reference or a cast such as (CategoryHolder)
   * null.
   */
  void inject(CategoryHolder categoryHolder);
  void inject(ProfileActivity profileActivity);
  void inject(DetailedSearchFragment detailedSearchFragment);
  void inject(EventHolder eventHolder);
  void inject(SettingsHolder settingsHolder);
  void inject(BlockedUseListActivity blockedUseListActivity);
  void inject(LoginActivity loginActivity);
  void inject(DescriptionActivity descriptionActivity);
  void inject(StatusHolder statusHolder);
  void inject(PreferenceActivity preferenceActivity);
  void inject(WebViewActivity webViewActivity);
  void inject(PushSettingFragment pushSettingFragment);
  void inject(MainActivity mainActivity);
  /**
   * inject returns void and declares no checked exception. A failure inside an implementation,
   * including for the GlobalApplication argument, can therefore reach the caller only as an
   * unchecked exception.
   */
  void inject(GlobalApplication globalApplication);
  void inject(FormHolder formHolder);
  void inject(SplashActivity splashActivity);
  void inject(ProfileVisibilityFragment profileVisibilityFragment);
  void inject(PurchaseGiftDialog purchaseGiftDialog);
  void inject(MyFansActivity myFansActivity);
  void inject(WithdrawSleepFragment withdrawSleepFragment);
  void inject(SignUpReviewActivity signUpReviewActivity);
  void inject(SettingsActivity settingsActivity);
  void inject(HomeFragment homeFragment);
  void inject(SignupAgreementActivity signupAgreementActivity);
  void inject(SignupProfileActivity signupProfileActivity);
  void inject(ProfilePresenter profilePresenter);
  void inject(RecordVoiceProfileActivity recordVoiceProfileActivity);
  void inject(FollowingListFragment followingListFragment);
  void inject(FindAccountChangePwdActivity findAccountChangePwdActivity);
  void inject(ProfileBoostActivity profileBoostActivity);
  /**
   * Targets are not limited to types whose names end in Activity or Fragment. BlockManager here,
   * along with ChatListManager, ProfilePresenter, MoreView, Adapter and the many Holder types,
   * takes the same single-argument inject.
   */
  void inject(BlockManager blockManager);
  void inject(ExchangeApplicationActivity exchangeApplicationActivity);
  /**
   * The parameter is adapter.Adapter from the imports. A second class with the simple name Adapter
   * would need a fully qualified name in its own overload, because only one single-type import is
   * allowed per simple name.
   */
  void inject(Adapter adapter);
  void inject(IntroActivity introActivity);
  void inject(PublishActivity publishActivity);
  void inject(PurchasePinSheet purchasePinSheet);
  void inject(MultiMessageSendActivity multiMessageSendActivity);
  void inject(EventBannerListActivity eventBannerListActivity);
  void inject(ChatListManager chatListManager);
  void inject(ChatPinSettingActivity chatPinSettingActivity);
  void inject(WithdrawInformationFragment withdrawInformationFragment);
  void inject(SignupMediaInfoActivity signupMediaInfoActivity);
  void inject(ReportActivity reportActivity);
  void inject(MoreView moreView);
  void inject(ChatListFragment chatListFragment);
  void inject(PublisherChatroomActivity publisherChatroomActivity);
  void inject(GroupHolder groupHolder);
  void inject(GridHolder gridHolder);
  void inject(TagHolder tagHolder);
  void inject(EmailCheckFragment emailCheckFragment);
  void inject(FindAccountIdListActivity findAccountIdListActivity);
  void inject(OtherPreferenceActivity otherPreferenceActivity);
  void inject(ProfileBackgroundImageChangeActivity profileBackgroundImageChangeActivity);
  void inject(ToolbarHolder toolbarHolder);
  void inject(SearchResultFragment searchResultFragment);
  void inject(FeedbackChatActivity feedbackChatActivity);
  void inject(SmsCheckFragment smsCheckFragment);
  void inject(MenuItemHolder menuItemHolder);
  void inject(PinManagementActivity pinManagementActivity);
  /**
   * PurchaseStarDialog and PurchaseGiftDialog come from different packages, payment and app.home.
   * Because their simple names differ, both import without qualification.
   */
  void inject(PurchaseStarDialog purchaseStarDialog);
  void inject(MemberCategoryListActivity memberCategoryListActivity);
  void inject(FirstGreetingActivity firstGreetingActivity);
  void inject(SwitchHolder switchHolder);
  void inject(FavoriteMessageSettingFragment favoriteMessageSettingFragment);
  void inject(SheetHolder sheetHolder);
  void inject(CsServiceActivity csServiceActivity);
  void inject(PublisherListFragment publisherListFragment);
  void inject(PublishPostActivity publishPostActivity);
  void inject(CommonCertificationActivity commonCertificationActivity);
  void inject(MyInfoFragment myInfoFragment);
  void inject(ItemStoreActivity itemStoreActivity);
  void inject(WidgetHolder widgetHolder);
  void inject(MultiMessageMemberListActivity multiMessageMemberListActivity);
  void inject(ChatActivity chatActivity);
  void inject(RegisterProfileActivity registerProfileActivity);
  void inject(FeedbackActivity feedbackActivity);
  void inject(WithdrawLoseBenefitFragment withdrawLoseBenefitFragment);
  /**
   * A new target type needs its own overload here. Without one, passing an instance typed as its
   * own class resolves to the overload of its most specific listed supertype, if one exists,
   * rather than failing to compile.
   */
  void inject(ItemHolder itemHolder);
}
