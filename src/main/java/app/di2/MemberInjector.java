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
import home.MoreView;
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
 * Member-injection entry points. Each method takes an object created elsewhere and returns
 * nothing, so it works on that instance in place. Targets include activities, fragments, dialogs,
 * a sheet, holders, a presenter, managers, a view, an adapter and the application class. Every
 * parameter type appears only once, and declaration order in a Java interface carries no meaning.
 */
public interface MemberInjector {
  /**
   * A class can be injected only once a method taking it is declared here. Any class implementing
   * this interface must then supply that new method too.
   */
  void injectCategory(CategoryHolder categoryHolder);
  void injectProfileActivity(ProfileActivity profileActivity);
  /**
   * Go by the parameter type, not the method name. Here and in later entries such as
   * injectPopupHolder, injectViewHolder and injectMenuHolder, the name is not tied to the type
   * taken.
   */
  void injectNotificationHolder(DetailedSearchFragment detailedSearchFragment);
  void injectEventHolder(EventHolder eventHolder);
  void injectSettingsHolder(SettingsHolder settingsHolder);
  void injectBlockedUseListActivity(BlockedUseListActivity blockedUseListActivity);
  void injectLoginActivity(LoginActivity loginActivity);
  void injectDescriptionActivity(DescriptionActivity descriptionActivity);
  void injectStatusHolder(StatusHolder statusHolder);
  /**
   * PreferenceActivity is the app's own class from the imports, not the platform class with the
   * same simple name.
   */
  void injectPreferenceActivity(PreferenceActivity preferenceActivity);
  void injectWebViewActivity(WebViewActivity webViewActivity);
  void injectPopupHolder(PushSettingFragment pushSettingFragment);
  void injectMainActivity(MainActivity mainActivity);
  /**
   * The only entry that takes the application object itself rather than a screen or a component
   * inside it.
   */
  void injectApplication(GlobalApplication globalApplication);
  void injectFormHolder(FormHolder formHolder);
  void injectSplashActivity(SplashActivity splashActivity);
  void injectListHolder(ProfileVisibilityFragment profileVisibilityFragment);
  void injectPurchaseGiftDialog(PurchaseGiftDialog purchaseGiftDialog);
  void injectMyFansActivity(MyFansActivity myFansActivity);
  /**
   * The three withdrawal fragments sit under injectPublishHolder, injectDataHolder and
   * injectRowHolder. Search by type to find the right entry.
   */
  void injectPublishHolder(WithdrawSleepFragment withdrawSleepFragment);
  void injectSignUpReviewActivity(SignUpReviewActivity signUpReviewActivity);
  void injectSettingsActivity(SettingsActivity settingsActivity);
  void injectViewHolder(HomeFragment homeFragment);
  void injectSignupAgreementActivity(SignupAgreementActivity signupAgreementActivity);
  void injectSignupProfileActivity(SignupProfileActivity signupProfileActivity);
  /**
   * ProfilePresenter has its own entry, separate from ProfileActivity, so each must be injected on
   * its own.
   */
  void injectAdapterHolder(ProfilePresenter profilePresenter);
  void injectRecordVoiceProfileActivity(RecordVoiceProfileActivity recordVoiceProfileActivity);
  void injectFollowingListFragment(FollowingListFragment followingListFragment);
  void injectFindAccountChangePwdActivity(FindAccountChangePwdActivity findAccountChangePwdActivity);
  void injectProfileBoostActivity(ProfileBoostActivity profileBoostActivity);
  void injectDialogFragment(BlockManager blockManager);
  void injectExchangeApplicationActivity(ExchangeApplicationActivity exchangeApplicationActivity);
  /**
   * Adapter is the imported adapter.Adapter, not the platform widget interface.
   */
  void injectAdapter(Adapter adapter);
  void injectIntroActivity(IntroActivity introActivity);
  void injectPublishActivity(PublishActivity publishActivity);
  void injectSessionHolder(PurchasePinSheet purchasePinSheet);
  void injectMultiMessageSendActivity(MultiMessageSendActivity multiMessageSendActivity);
  void injectEventBannerListActivity(EventBannerListActivity eventBannerListActivity);
  void injectChatListHolder(ChatListManager chatListManager);
  void injectChatPinSettingActivity(ChatPinSettingActivity chatPinSettingActivity);
  void injectDataHolder(WithdrawInformationFragment withdrawInformationFragment);
  void injectSignupMediaInfoActivity(SignupMediaInfoActivity signupMediaInfoActivity);
  void injectReportActivity(ReportActivity reportActivity);
  void injectCallbackHolder(MoreView moreView);
  void injectChatListFragment(ChatListFragment chatListFragment);
  void injectPublisherChatroomActivity(PublisherChatroomActivity publisherChatroomActivity);
  void injectGroupHolder(GroupHolder groupHolder);
  void injectGridHolder(GridHolder gridHolder);
  void injectTagHolder(TagHolder tagHolder);
  void injectLayoutHolder(EmailCheckFragment emailCheckFragment);
  void injectFindAccountIdListActivity(FindAccountIdListActivity findAccountIdListActivity);
  void injectOtherPreferenceActivity(OtherPreferenceActivity otherPreferenceActivity);
  void injectProfileBackgroundImageChangeActivity(ProfileBackgroundImageChangeActivity profileBackgroundImageChangeActivity);
  void injectToolbarHolder(ToolbarHolder toolbarHolder);
  void injectPagerHolder(SearchResultFragment searchResultFragment);
  void injectFeedbackChatActivity(FeedbackChatActivity feedbackChatActivity);
  void injectMenuHolder(SmsCheckFragment smsCheckFragment);
  void injectMenuItemHolder(MenuItemHolder menuItemHolder);
  void injectPinManagementActivity(PinManagementActivity pinManagementActivity);
  void injectPurchaseStarDialog(PurchaseStarDialog purchaseStarDialog);
  void injectMemberCategoryListActivity(MemberCategoryListActivity memberCategoryListActivity);
  void injectFirstGreetingActivity(FirstGreetingActivity firstGreetingActivity);
  void injectSwitchHolder(SwitchHolder switchHolder);
  void injectTabHolder(FavoriteMessageSettingFragment favoriteMessageSettingFragment);
  void injectSheetHolder(SheetHolder sheetHolder);
  void injectCsServiceActivity(CsServiceActivity csServiceActivity);
  void injectPublisherListFragment(PublisherListFragment publisherListFragment);
  void injectPublishPostActivity(PublishPostActivity publishPostActivity);
  void injectCommonCertificationActivity(CommonCertificationActivity commonCertificationActivity);
  void injectBannerHolder(MyInfoFragment myInfoFragment);
  void injectItemStoreActivity(ItemStoreActivity itemStoreActivity);
  void injectWidgetHolder(WidgetHolder widgetHolder);
  void injectMultiMessageMemberListActivity(MultiMessageMemberListActivity multiMessageMemberListActivity);
  void injectChatActivity(ChatActivity chatActivity);
  void injectRegisterProfileActivity(RegisterProfileActivity registerProfileActivity);
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
  void injectRowHolder(WithdrawLoseBenefitFragment withdrawLoseBenefitFragment);
  void injectItemHolder(ItemHolder itemHolder);
}
