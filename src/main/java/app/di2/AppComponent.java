/*
 * Builds the app's object graph by hand in the constructor. It then hands the pieces out through
 * accessors and per-screen inject methods. Long-lived objects sit behind DoubleCheck providers, so
 * each is created on first get and then shared. These include the preferences, the HTTP client,
 * two Retrofit instances and the APIs made from them, the socket manager, storage, the report
 * presenter and the repository. Use cases are not cached: the helpers and inject methods create
 * fresh ones on every call. View models are registered as lambdas in a class-keyed map that backs
 * the ViewModelFactory.
 */
package app.di2;

import android.content.Context;

import app.di.UserRepositoryImplFactory;
import app.dialog.PurchasePinSheet;
import app.di.ReportUseCase;
import app.di.UserRepository;

import com.google.firebase.storage.FirebaseStorage;
import com.weltalio.GlobalApplication;
import com.weltalio.network.endpoint.RenewApi;
import com.weltalio.network.service.IlrangService;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.ItemStoreActivity;
import com.weltalio.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;
import kr.co.weltalio.amasia.payment.PurchaseStarDialogInjector;
import kr.co.weltalio.amasia.main.followinglist.FollowingListFragment;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivityInjector;
import okhttp3.OkHttpClient;
import prefs.AppPreference;
import prefs.ChatPreference;
import prefs.UserPreference;
import presenter.ReportPresenter;
import retrofit2.Retrofit;
import socket.SocketManager;
import usecase.BlockUseCase;
import usecase.GetPurchasePins;
import usecase.PostLoginUseCase;
import app.di.FilteredUserSearchFactory;
import app.member.CategoryMembersViewModel;
import app.usecase.FilteredUserSearch;
import com.weltalio.ui.activity.EventBannerListActivity;
import com.weltalio.ui.activity.MemberCategoryListActivity;
import app.di.MainBannerUseCase;
import app.member.HomeViewModel;
import app.member.ProfileBoostingViewModel;
import usecase.CategoryProfileListUseCase;
import usecase.CertProcessStatus;
import usecase.FreePassTracker;
import usecase.GetMyProfileUseCase;
import usecase.MoreProfileListUseCase;
import usecase.PinExchangeUrl;
import usecase.ProfileBoostingCheckUseCase;
import usecase.ProfileBoostingNextUseCase;
import usecase.RenewHomeUseCase;
import app.member.MemberProfileViewModel;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity;
import usecase.ChangeProfileMainImage;
import usecase.MyInfoTab;
import usecase.ProfileImageUploader;
import v9.PaymentPresenter;
import v9.StarPurchaser;

/**
 * The app's component: it builds the object graph from AppModule and PreferenceModule through their
 * providers, keeps one instance of what the app shares, and fills the screens' fields.
 */
public final class AppComponent {
  /**
   * Unlike most providers here, this one is not wrapped in DoubleCheck, so any caching of the
   * context is left to ContextProvider.
   */
  private final Provider<Context> contextProvider;
  private final Provider<AppPreference> appPreferenceProvider;
  private final Provider<UserPreference> userPreferenceProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<RenewApi> renewApiProvider;
  private final Provider<IlrangService> ilrangServiceProvider;
  private final Provider<SocketManager> socketManagerProvider;
  private final Provider<FirebaseStorage> firebaseStorageProvider;
  private final Provider<ReportPresenter> reportPresenterProvider;
  private final Provider<ChatPreference> chatPreferenceProvider;
  /**
   * Held as a DoubleCheck provider, so the repository and its eight dependencies are built only
   * when something first asks for it.
   */
  private final Provider<UserRepository> userRepositoryProvider;
  /**
   * The map is written only inside the constructor. Afterwards it is reached only through
   * viewModelFactoryProvider, which reads it.
   */
  private final Map<Class<? extends Object>, Provider<Object>> viewModels = new HashMap<>();
  /**
   * Not wrapped in DoubleCheck. Whether viewModelFactory returns the same factory each time
   * depends on MapWrapperProvider, though every factory sees the same map.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Providers are created in dependency order, so each create call receives providers that are
   * already assigned. Java's definite-assignment rules reject reading a blank final field by
   * simple name before it is set, even inside a lambda.
   */
  public AppComponent(AppModule appModule, PreferenceModule preferenceModule) {
    contextProvider = ContextProvider.create(appModule);
    // Both preference providers are DoubleCheck-wrapped, so every screen and use case below
    // receives one shared AppPreference and one shared UserPreference.
    appPreferenceProvider = DoubleCheck.provider(ClientConfigProvider.create(preferenceModule, contextProvider));
    userPreferenceProvider = DoubleCheck.provider(HttpConfigProvider.create(preferenceModule, contextProvider));
    // Kept as a local because only the HTTP client provider takes it. It is not
    // DoubleCheck-wrapped.
    Provider<String> deviceIdProvider = StringProvider.create(appModule, contextProvider);
    // The client is built once and shared by both Retrofit instances, the okHttpClient accessor
    // and the repository factory.
    okHttpClientProvider = DoubleCheck.provider(ClientProvider.create(appModule, userPreferenceProvider,
        contextProvider, deviceIdProvider, appPreferenceProvider));
    // Two Retrofit instances are built from the same client and preference. RenewApi comes from
    // this one, while IlrangService comes from the alternate one below.
    Provider<Retrofit> retrofitProvider = DoubleCheck.provider(
        RetrofitProvider.create(appModule, okHttpClientProvider, appPreferenceProvider));
    Provider<Retrofit> alternateRetrofitProvider = DoubleCheck.provider(
        AlternateRetrofitProvider.create(appModule, okHttpClientProvider, appPreferenceProvider));
    // Nothing is built until RenewApi is first requested. At that point the Retrofit is built,
    // create makes the API object, and DoubleCheck keeps that single result for every later get.
    renewApiProvider = DoubleCheck.provider(() -> retrofitProvider.get().create(RenewApi.class));
    // Everything wired with IlrangService goes through the alternate Retrofit, including the
    // banner use case and filtered user search.
    ilrangServiceProvider = DoubleCheck.provider(() -> alternateRetrofitProvider.get().create(IlrangService.class));
    // Cached, so the chat list fragment and the chat activity receive the same SocketManager.
    socketManagerProvider = DoubleCheck.provider(
        ServiceProvider.create(appModule, appPreferenceProvider, userPreferenceProvider));
    firebaseStorageProvider = DoubleCheck.provider(StorageProvider.create(appModule));
    // The constructor reference acts as the Provider. Because of DoubleCheck, ReportActivity gets
    // the same presenter that the repository factory receives.
    reportPresenterProvider = DoubleCheck.provider(ReportPresenter::new);
    // Built from the context on first use and then shared by the profile, chat list, favourite
    // text message and other preference screens.
    chatPreferenceProvider = DoubleCheck.provider(() -> new ChatPreference(contextProvider.get()));
    // The repository factory receives providers rather than values, so none of the eight
    // dependencies is forced until the repository is first requested.
    userRepositoryProvider = DoubleCheck.provider(RepositoryProvider.create(appModule,
        UserRepositoryImplFactory.create(renewApiProvider, ilrangServiceProvider, userPreferenceProvider,
            appPreferenceProvider, reportPresenterProvider, okHttpClientProvider, chatPreferenceProvider,
            firebaseStorageProvider)));
    // The lambda returns the live map rather than a copy, so entries put below are visible to the
    // factory.
    viewModelFactoryProvider = MapWrapperProvider.create(() -> viewModels);

    // View models of the home and discovery screens
    viewModels.put(HomeViewModel.class, () -> new HomeViewModel(renewHomeUseCase(), freePassTracker(), moreProfileListUseCase(),
        userPreferenceProvider.get(), appPreferenceProvider.get(), new CertProcessStatus(renewApiProvider.get(), userPreferenceProvider.get()),
        new PinExchangeUrl(renewApiProvider.get(), userPreferenceProvider.get()), getMyProfileUseCase()));
    // Like the home entry above, each lambda runs on every request for its class. Each request
    // builds new use cases around the shared API and preferences, so two requests give two
    // independent view models.
    viewModels.put(CategoryMembersViewModel.class, () -> new CategoryMembersViewModel(
        new CategoryProfileListUseCase(renewApiProvider.get(), userPreferenceProvider.get()), moreProfileListUseCase(), freePassTracker(),
        userPreferenceProvider.get(), appPreferenceProvider.get(), getMyProfileUseCase()));
    // Both boosting use cases receive the same cached RenewApi and UserPreference.
    viewModels.put(ProfileBoostingViewModel.class, () -> new ProfileBoostingViewModel(
        new ProfileBoostingNextUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        new ProfileBoostingCheckUseCase(renewApiProvider.get(), userPreferenceProvider.get())));

    // View models of the my-info screens
    viewModels.put(MemberProfileViewModel.class, () -> new MemberProfileViewModel(contextProvider.get(),
        new MyInfoTab(getMyProfileUseCase()), new CertProcessStatus(renewApiProvider.get(), userPreferenceProvider.get()),
        new PinExchangeUrl(renewApiProvider.get(), userPreferenceProvider.get()),
        new ProfileImageUploader(renewApiProvider.get(), userPreferenceProvider.get()),
        new ChangeProfileMainImage(renewApiProvider.get(), userPreferenceProvider.get())));

    // View models of the sign-up and account screens
    viewModels.put(app.member.SignUpReviewViewModel.class, () -> new app.member.SignUpReviewViewModel(
        new app.usecase.GetReviewStatusUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        new app.usecase.PostSignUpReviewRequestUseCase(renewApiProvider.get(), kr.co.weltalio.amasia.network.ApiProvider.INSTANCE.getApi())));
    // postSignupUseCase and postLoginUseCase are helpers defined below. Calling them inside the
    // lambda delays their construction until a view model is requested.
    viewModels.put(app.member.SignupViewModel.class, () -> new app.member.SignupViewModel(postSignupUseCase(),
        new usecase.UpdateProfileBackgroundImagesUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        new usecase.PostGreetingMessageUseCase(renewApiProvider.get(), userPreferenceProvider.get()), postLoginUseCase(),
        new ChangeProfileMainImage(renewApiProvider.get(), userPreferenceProvider.get())));
    viewModels.put(app.member.SignupProfileImageViewModel.class, () -> new app.member.SignupProfileImageViewModel(contextProvider.get(),
        new usecase.ProfileImageUploader(renewApiProvider.get(), userPreferenceProvider.get())));
    // UploadRecordingVoiceUseCase takes only the API, while the other use cases here also take the
    // user preference.
    viewModels.put(app.member.VoiceGreetingViewModel.class, () -> new app.member.VoiceGreetingViewModel(contextProvider.get(),
        new usecase.UploadRecordingVoiceUseCase(renewApiProvider.get()), postSignupUseCase(),
        new usecase.UpdateProfileBackgroundImagesUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        new usecase.PostGreetingMessageUseCase(renewApiProvider.get(), userPreferenceProvider.get()), postLoginUseCase()));
    // The second argument of both email use cases comes from ApiProvider.INSTANCE rather than from
    // a provider of this component, so replacing renewApiProvider leaves it unchanged.
    viewModels.put(app.member.EmailVerifyViewModel.class, () -> new app.member.EmailVerifyViewModel(
        new emailcert.RequestEmailCodeUseCase(renewApiProvider.get(), kr.co.weltalio.amasia.network.ApiProvider.INSTANCE.getApi()),
        new emailcert.VerifyEmailCodeUseCase(renewApiProvider.get(), kr.co.weltalio.amasia.network.ApiProvider.INSTANCE.getApi())));

    // View models of the purchase screens
    viewModels.put(app.member.PurchaseViewModel.class, () -> new app.member.PurchaseViewModel(getMyProfileUseCase(),
        new GetPurchasePins(renewApiProvider.get())));

    // View models of the member and publisher screens
    viewModels.put(app.member.BlockUserViewModel.class, () -> new app.member.BlockUserViewModel(blockUseCase(),
        new usecase.OpenChatRoomUseCase(renewApiProvider.get())));

    // View models of the chat screens
    viewModels.put(app.member.GiftViewModel.class, () -> new app.member.GiftViewModel(
        new usecase.GetGiftList(renewApiProvider.get()), getMyProfileUseCase()));

    // View models of the settings and customer-service screens
    viewModels.put(app.member.GreetingMessageViewModel.class, () -> new app.member.GreetingMessageViewModel(
        new usecase.CheckContainRestrictWordUseCase(userRepositoryProvider.get()),
        new usecase.PostGreetingMessageUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        new usecase.GetGreetingMessageUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        new usecase.GetMyProfileUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        userPreferenceProvider.get()));
  }

  /**
   * Each call makes a new use case, so the splash and login screens get separate instances over
   * the same API and preference.
   */
  private PostLoginUseCase postLoginUseCase() {
    return new PostLoginUseCase(renewApiProvider.get(), userPreferenceProvider.get());
  }

  /**
   * Public so that code outside this component can get one. Each call, including those made inside
   * view model lambdas, creates a new object.
   */
  public GetMyProfileUseCase getMyProfileUseCase() {
    return new GetMyProfileUseCase(renewApiProvider.get(), userPreferenceProvider.get());
  }

  public ViewModelFactory viewModelFactory() {
    // Every screen that receives a factory from here reads the same class-keyed map of view model
    // lambdas.
    return viewModelFactoryProvider.get();
  }

  /** Dialogs are filled by the same component. */
  public AppComponent dialogComponent() {
    return this;
  }

  /**
   * Assigns no field, so calling it has no effect on the application.
   */
  public void inject(GlobalApplication globalApplication) {
  }

  public void inject(SplashActivity splashActivity) {
    // Receives the shared cached preference, while postLogin is new for every injection.
    splashActivity.userPreference = userPreferenceProvider.get();
    splashActivity.postLogin = postLoginUseCase();
  }

  public void inject(LoginActivity loginActivity) {
    loginActivity.postLogin = postLoginUseCase();
  }

  public void inject(MainActivity mainActivity) {
  }

  // Home and discovery screens

  public RenewApi renewApi() {
    // The same cached API object comes back on every call, because renewApiProvider is
    // DoubleCheck-wrapped.
    return renewApiProvider.get();
  }

  public FilteredUserSearch.Impl filteredUserSearch() {
    // Calls newInstance directly rather than the factory's get, so no casts are involved. A new
    // Impl is returned on each call.
    return FilteredUserSearchFactory.newInstance(renewApiProvider.get(), ilrangServiceProvider.get(), userPreferenceProvider.get());
  }

  public void inject(EventBannerListActivity activity) {
    // Built with IlrangService, so banner requests go through the alternate Retrofit.
    activity.mainBanners = new MainBannerUseCase.MainBannerUseCaseImpl(ilrangServiceProvider.get());
  }

  public void inject(MemberCategoryListActivity activity) {
    activity.viewModelFactory = viewModelFactoryProvider.get();
  }

  private RenewHomeUseCase renewHomeUseCase() {
    return new RenewHomeUseCase(renewApiProvider.get(), userPreferenceProvider.get());
  }

  private MoreProfileListUseCase moreProfileListUseCase() {
    return new MoreProfileListUseCase(renewApiProvider.get(), userPreferenceProvider.get());
  }

  private FreePassTracker freePassTracker() {
    return new FreePassTracker(renewApiProvider.get(), userPreferenceProvider.get());
  }

  public void inject(app.home.HomeFragment fragment) {
    fragment.userPref = userPreferenceProvider.get();
    fragment.appPref = appPreferenceProvider.get();
    // The preferences are the shared instances, while the first-message use case is new for each
    // fragment.
    fragment.firstMessage = new usecase.FirstMessageUseCase(renewApiProvider.get(), userPreferenceProvider.get());
  }

  public void inject(app.home.DetailedSearchFragment fragment) {
    fragment.userPref = userPreferenceProvider.get();
    fragment.appPref = appPreferenceProvider.get();
    fragment.userSearchConditions = new app.usecase.UserSearchConditions(renewApiProvider.get());
    // DetailedSearchFragment wraps its own new search Impl in FilteredUserSearchUseCase. The
    // search result fragment receives a separate, unwrapped Impl.
    fragment.filteredUserSearch = new app.usecase.FilteredUserSearchUseCase(filteredUserSearch());
    fragment.getMyProfile = getMyProfileUseCase();
  }

  public void inject(app.home.SearchResultFragment fragment) {
    fragment.userPref = userPreferenceProvider.get();
    fragment.appPref = appPreferenceProvider.get();
    fragment.filteredUserSearch = filteredUserSearch();
  }

  public void inject(com.weltalio.ui.activity.ProfileBoostActivity activity) {
    activity.userPref = userPreferenceProvider.get();
    activity.viewModelFactory = viewModelFactoryProvider.get();
  }

  // My-info screens
  public void inject(ProfileBackgroundImageChangeActivity activity) {
  }

  public void inject(app.home.MyInfoFragment fragment) {
    // offerwall receives a new extensions.UserPref built from the context at each injection, not
    // the cached UserPreference.
    fragment.offerwall = new extensions.UserPref(contextProvider.get());
    fragment.appPref = appPreferenceProvider.get();
  }

  public void inject(app.home.FavoriteMessageSettingFragment fragment) {
  }

  public void inject(app.myinfo.FavoriteTextMessageFragment fragment) {
    // The chat preference is the cached one, the same object the profile and chat list screens
    // receive.
    fragment.chatPreference = chatPreferenceProvider.get();
  }

  // Sign-up and account screens
  public void inject(kr.co.weltalio.amasia.account.IntroActivity introActivity) {
  }

  public void inject(com.weltalio.feature.signup.agreement.SignupAgreementActivity signupAgreementActivity) {
  }

  public void inject(kr.co.weltalio.amasia.account.SignupProfileActivity signupProfileActivity) {
  }

  public void inject(kr.co.weltalio.amasia.account.SignupSmsActivity signupSmsActivity) {
    // The SMS request use case takes only the API.
    signupSmsActivity.requestSmsCert = new smscert.RequestSmsCertUseCase(renewApiProvider.get());
  }

  public void inject(app.home.EmailVerifyFragment emailVerifyFragment) {
    emailVerifyFragment.appPref = appPreferenceProvider.get();
  }

  public void inject(app.emailverify.EmailCheckFragment emailCheckFragment) {
    emailCheckFragment.appPref = appPreferenceProvider.get();
  }

  public void inject(com.weltalio.ui.activity.EmailVerifyActivity emailVerifyActivity) {
  }

  public void inject(kr.co.weltalio.amasia.account.findAccount.FindVerifyActivity findVerifyActivity) {
  }

  public void inject(kr.co.weltalio.amasia.account.findAccount.FindAccountIdListActivity findAccountIdListActivity) {
  }

  public void inject(kr.co.weltalio.amasia.account.findAccount.FindAccountChangePwdActivity findAccountChangePwdActivity) {
  }

  public void inject(app.signup.sms.SmsCheckFragment smsCheckFragment) {
    // Request and verify are separate new use cases. postSignup comes from the same helper used by
    // the sign-up view models.
    smsCheckFragment.requestSmsCertCode = new smscert.RequestSmsCertUseCase(renewApiProvider.get());
    smsCheckFragment.verifySmsCertCode = new smscert.VerifySmsCertUseCase(renewApiProvider.get());
    smsCheckFragment.postSignup = postSignupUseCase();
  }

  public void inject(com.weltalio.ui.activity.RecordVoiceProfileActivity recordVoiceProfileActivity) {
  }

  public void inject(com.weltalio.ui.activity.SignUpReviewActivity signUpReviewActivity) {
  }

  public void inject(com.weltalio.ui.activity.SignupMediaInfoActivity signupMediaInfoActivity) {
  }

  public void inject(com.weltalio.ui.activity.RegisterProfileActivity registerProfileActivity) {
  }

  private usecase.PostSignupUseCase postSignupUseCase() {
    return new usecase.PostSignupUseCase(renewApiProvider.get(), userPreferenceProvider.get());
  }

  // Purchase screens
  public void inject(PurchasePinSheet purchasePinSheet) {
    // The pin list use case is new for each sheet, and the preference is shared.
    purchasePinSheet.getPurchasePins = new GetPurchasePins(renewApiProvider.get());
    purchasePinSheet.userPref = userPreferenceProvider.get();
  }

  public void inject(PurchaseStarDialog purchaseStarDialog) {
    // The dialog is filled through PurchaseStarDialogInjector setters rather than direct field
    // writes. PaymentPresenter and StarPurchaser are each new but share the one RenewApi.
    PurchaseStarDialogInjector.setUserSession(purchaseStarDialog, userPreferenceProvider.get());
    PurchaseStarDialogInjector.setPresenter(purchaseStarDialog, new PaymentPresenter(renewApiProvider.get()));
    PurchaseStarDialogInjector.setStarPurchaser(purchaseStarDialog, new StarPurchaser(renewApiProvider.get()));
  }

  public void inject(ItemStoreActivity itemStoreActivity) {
    itemStoreActivity.viewModelFactory = viewModelFactoryProvider.get();
  }

  // Member and publisher screens
  private BlockUseCase blockUseCase() {
    // A new BlockUseCase is created on every call, so each screen gets its own instance.
    return new BlockUseCase(renewApiProvider.get());
  }

  public void inject(ReportActivity reportActivity) {
    // ReportUseCaseImpl is built here with new rather than through its @Inject constructor. The
    // presenter is the shared DoubleCheck instance.
    ReportActivityInjector.injectBlockUseCase(reportActivity, blockUseCase());
    ReportActivityInjector.injectReportUseCase(reportActivity, new ReportUseCase.ReportUseCaseImpl(renewApiProvider.get()));
    ReportActivityInjector.injectPresenter(reportActivity, reportPresenterProvider.get());
  }

  public void inject(FollowingListFragment followingListFragment) {
    followingListFragment.blockUseCase = blockUseCase();
  }

  public void inject(kr.co.weltalio.amasia.common.publish.PublishActivity publishActivity) {
    // FollowingManager comes from its own getInstance, not from a provider of this component.
    publishActivity.friendManager = app.lists.FollowingManager.getInstance();
  }

  public void inject(kr.co.weltalio.amasia.common.publish.PublishPostActivity publishPostActivity) {
    publishPostActivity.starSender = new usecase.GetStarItemsUseCase(renewApiProvider.get());
    publishPostActivity.chatSender = new usecase.OpenChatRoomUseCase(renewApiProvider.get());
    publishPostActivity.giftSender = new usecase.SendMessageUseCase(renewApiProvider.get());
    publishPostActivity.chatInfo = userPreferenceProvider.get();
  }

  public void inject(kr.co.weltalio.amasia.common.publish.MyFansActivity myFansActivity) {
    myFansActivity.blockUseCase = new usecase.OpenChatRoomUseCase(renewApiProvider.get());
    myFansActivity.myListUseCase = blockUseCase();
  }

  public void inject(kr.co.weltalio.amasia.common.profile.ProfileActivity profileActivity) {
    // appPreferenceProvider fills both injectAppPreference and injectSettingsPreference, so those
    // two receive the same object. ProfileUseCaseImpl below is created with new.
    kr.co.weltalio.amasia.common.profile.ProfileActivityInjector.injectAppPreference(profileActivity, appPreferenceProvider.get());
    kr.co.weltalio.amasia.common.profile.ProfileActivityInjector.injectPrimaryPreference(profileActivity, userPreferenceProvider.get());
    kr.co.weltalio.amasia.common.profile.ProfileActivityInjector.injectGetMyProfileUseCase(profileActivity, getMyProfileUseCase());
    kr.co.weltalio.amasia.common.profile.ProfileActivityInjector.injectSecondaryPreference(profileActivity, chatPreferenceProvider.get());
    kr.co.weltalio.amasia.common.profile.ProfileActivityInjector.injectBlockUseCase(profileActivity, blockUseCase());
    kr.co.weltalio.amasia.common.profile.ProfileActivityInjector.injectProfileUseCase(profileActivity, new app.di.ProfileUseCase.ProfileUseCaseImpl());
    kr.co.weltalio.amasia.common.profile.ProfileActivityInjector.injectSettingsPreference(profileActivity, appPreferenceProvider.get());
    profileActivity.viewModelFactory = viewModelFactoryProvider.get();
    profileActivity.changeProfileMainImage = new ChangeProfileMainImage(renewApiProvider.get(), userPreferenceProvider.get());
  }

  public void inject(app.profile.ProfilePresenter profilePresenter) {
    // Each setter receives a new use case, except setSession, which gets the shared preference.
    app.profile.ProfileMembersInjector.setStarUseCase(profilePresenter, new usecase.OpenChatRoomUseCase(renewApiProvider.get()));
    app.profile.ProfileMembersInjector.setGiftUseCase(profilePresenter, new usecase.SendMessageUseCase(renewApiProvider.get()));
    app.profile.ProfileMembersInjector.setSession(profilePresenter, userPreferenceProvider.get());
    app.profile.ProfileMembersInjector.setPreferenceUseCase(profilePresenter, getMyProfileUseCase());
    app.profile.ProfileMembersInjector.setFreePassUseCase(profilePresenter, freePassTracker());
    app.profile.ProfileMembersInjector.setFollowUseCase(profilePresenter, new usecase.GetStarItemsUseCase(renewApiProvider.get()));
  }

  public void inject(kr.co.weltalio.amasia.ui.OtherPreferenceActivity otherPreferenceActivity) {
    kr.co.weltalio.amasia.ui.OtherPreferenceActivityInjector.injectPrimary(otherPreferenceActivity, userPreferenceProvider.get());
    kr.co.weltalio.amasia.ui.OtherPreferenceActivityInjector.injectSecondary(otherPreferenceActivity, chatPreferenceProvider.get());
  }

  // Chat screens

  public v9.ReadMessageUseCase readMessageUseCase() {
    // A new use case is created per call. The chat list fragment injection below also uses it.
    return new v9.ReadMessageUseCase(renewApiProvider.get());
  }

  public OkHttpClient okHttpClient() {
    // Returns the single cached client, the same one the Retrofit instances were built on.
    return okHttpClientProvider.get();
  }

  public void inject(kr.co.weltalio.amasia.main.chatlist.ChatListManager chatListManager) {
    // The manager's session is the same UserPreference object that was passed into its
    // ChatListApi.
    kr.co.weltalio.amasia.main.chatlist.ChatListManagerInjector.setChatListApi(chatListManager,
        new v9.ChatListApi(renewApiProvider.get(), userPreferenceProvider.get()));
    kr.co.weltalio.amasia.main.chatlist.ChatListManagerInjector.setUserSession(chatListManager, userPreferenceProvider.get());
  }

  public void inject(kr.co.weltalio.amasia.main.chatlist.ChatListFragment fragment) {
    // Reads the API and preference once into locals so the use cases below share them. Since the
    // providers are cached, this only saves repeated get calls.
    RenewApi api = renewApiProvider.get();
    UserPreference userPreference = userPreferenceProvider.get();
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectChatPreference(fragment, chatPreferenceProvider.get());
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectChatListApi(fragment, new v9.ChatListApi(api, userPreference));
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectGetMyProfileUseCase(fragment, new usecase.GetMyProfileUseCase(api, userPreference));
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectBlockUseCase(fragment, new usecase.BlockUseCase(api));
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectDeleteUserHistoryUseCase(fragment, new v9.DeleteUserHistoryUseCase(api, userPreference));
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectReadMessageUseCase(fragment, readMessageUseCase());
    // Receives the cached SocketManager, which the chat activity's subscribe use case also
    // receives.
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectSubscribeMessageUseCase(fragment, new v9.SubscribeMessageUseCase(socketManagerProvider.get()));
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectUserSession(fragment, userPreference);
  }

  public void inject(kr.co.weltalio.amasia.ui.ChatPinSettingActivity activity) {
    kr.co.weltalio.amasia.ui.ChatPinSettingActivityInjector.injectPinSettings(activity, new v9.ChatPinSettings(renewApiProvider.get()));
  }

  public void inject(app.home.PurchaseGiftDialog purchaseGiftDialog) {
    purchaseGiftDialog.viewModelFactory = viewModelFactoryProvider.get();
  }

  public void inject(com.weltalio.ui.activity.ChatActivity chatActivity) {
    // The activity gets the raw API as well as use cases built on the same cached API object.
    chatActivity.api = renewApiProvider.get();
    chatActivity.userPreference = userPreferenceProvider.get();
    chatActivity.openChatRoom = new usecase.OpenChatRoomUseCase(renewApiProvider.get());
    chatActivity.sendMessage = new usecase.SendMessageUseCase(renewApiProvider.get());
    chatActivity.subscribeMessage = new v9.SubscribeMessageUseCase(socketManagerProvider.get());
    chatActivity.blockUser = new usecase.BlockUseCase(renewApiProvider.get());
    chatActivity.leaveRoom = new v9.DeleteUserHistoryUseCase(renewApiProvider.get(), userPreferenceProvider.get());
  }

  // Settings and customer-service screens
  public void inject(app.home.PushSettingFragment fragment) {
    // Read once into a local and reused by the push setting use case and the userPref field.
    UserPreference userPreference = userPreferenceProvider.get();
    fragment.getMyPushSettingInfo = new usecase.GetPushSettingInfoUseCase(userPreference);
    // This may be the first request for the repository. If so, it builds the repository with all
    // eight of its dependencies.
    fragment.changePushSetting = new usecase.ChangePushSettingUseCase(userRepositoryProvider.get(), userPreference);
    fragment.changeMarketingSMS = new usecase.ChangeMarketingSmsUseCase(userRepositoryProvider.get());
    fragment.userPref = userPreference;
  }

  public void inject(app.home.ProfileVisibilityFragment fragment) {
    fragment.getProfileVisibilityStatus = new usecase.ProfileVisibilityUseCase(renewApiProvider.get(), userPreferenceProvider.get());
    fragment.postProfileVisibilityStatus = new usecase.PostProfileVisibilityUseCase(renewApiProvider.get(), userPreferenceProvider.get());
  }

  public void inject(kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivity activity) {
    // The messages use case is built on the shared repository, and the rate provider receives the
    // cached AppPreference.
    kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivityInjector.setRequestRunner(
        activity, new usecase.GetExchangeMessagesUseCase(userRepositoryProvider.get()));
    kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivityInjector.setRateProvider(
        activity, appPreferenceProvider.get());
  }

  public void inject(com.weltalio.ui.activity.FirstGreetingActivity activity) {
    activity.viewModelFactory = viewModelFactoryProvider.get();
  }

  public void inject(kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity activity) {
    // Goes through FeedbackActivity_MembersInjector, passing the shared UserPreference.
    kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity_MembersInjector.injectDependency(
        activity, userPreferenceProvider.get());
  }

  public void inject(kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackChatActivity activity) {
    // ChatStore is built new from the context at each injection and is not cached.
    kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackChatActivity_MembersInjector.injectFirstDependency(
        activity, new chat.ChatStore(contextProvider.get()));
    kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackChatActivity_MembersInjector.injectSecondDependency(
        activity, userPreferenceProvider.get());
  }
}
