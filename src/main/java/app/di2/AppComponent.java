package app.di2;

import android.content.Context;

import app.di.EightDependencyFactory;
import app.di.UserRepository;

import com.google.firebase.storage.FirebaseStorage;
import com.weltalio.GlobalApplication;
import com.weltalio.network.endpoint.RenewApi;
import com.weltalio.network.service.IlrangService;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import kr.co.weltalio.amasia.main.MainActivity;
import okhttp3.OkHttpClient;
import prefs.AppPreference;
import prefs.ChatPreference;
import prefs.UserPreference;
import presenter.ReportPresenter;
import retrofit2.Retrofit;
import socket.SocketManager;
import usecase.PostLoginUseCase;

/**
 * The app's component: it builds the object graph from AppModule and PreferenceModule through their
 * providers, keeps one instance of what the app shares, and fills the screens' fields.
 */
public final class AppComponent {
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
  private final Provider<UserRepository> userRepositoryProvider;
  private final Map<Class<? extends Object>, Provider<Object>> viewModels = new HashMap<>();
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AppComponent(AppModule appModule, PreferenceModule preferenceModule) {
    contextProvider = ContextProvider.create(appModule);
    appPreferenceProvider = DoubleCheck.provider(ClientConfigProvider.create(preferenceModule, contextProvider));
    userPreferenceProvider = DoubleCheck.provider(HttpConfigProvider.create(preferenceModule, contextProvider));
    Provider<String> deviceIdProvider = StringProvider.create(appModule, contextProvider);
    okHttpClientProvider = DoubleCheck.provider(ClientProvider.create(appModule, userPreferenceProvider,
        contextProvider, deviceIdProvider, appPreferenceProvider));
    Provider<Retrofit> retrofitProvider = DoubleCheck.provider(
        RetrofitProvider.create(appModule, okHttpClientProvider, appPreferenceProvider));
    Provider<Retrofit> alternateRetrofitProvider = DoubleCheck.provider(
        RetrofitProvider2.create(appModule, okHttpClientProvider, appPreferenceProvider));
    renewApiProvider = DoubleCheck.provider(() -> retrofitProvider.get().create(RenewApi.class));
    ilrangServiceProvider = DoubleCheck.provider(() -> alternateRetrofitProvider.get().create(IlrangService.class));
    socketManagerProvider = DoubleCheck.provider(
        ServiceProvider.create(appModule, appPreferenceProvider, userPreferenceProvider));
    firebaseStorageProvider = DoubleCheck.provider(StorageProvider.create(appModule));
    reportPresenterProvider = DoubleCheck.provider(ReportPresenter::new);
    chatPreferenceProvider = DoubleCheck.provider(() -> new ChatPreference(contextProvider.get()));
    userRepositoryProvider = DoubleCheck.provider(RepositoryProvider.create(appModule,
        EightDependencyFactory.create(renewApiProvider, ilrangServiceProvider, userPreferenceProvider,
            appPreferenceProvider, reportPresenterProvider, okHttpClientProvider, chatPreferenceProvider,
            firebaseStorageProvider)));
    viewModelFactoryProvider = MapWrapperProvider.create(() -> viewModels);

    // View models of the home and discovery screens

    // View models of the my-info screens

    // View models of the sign-up and account screens

    // View models of the purchase screens

    // View models of the member and publisher screens

    // View models of the chat screens

    // View models of the settings and customer-service screens
    viewModels.put(app.member.GreetingMessageViewModel.class, () -> new app.member.GreetingMessageViewModel(
        new usecase.CheckContainRestrictWordUseCase(userRepositoryProvider.get()),
        new usecase.PostGreetingMessageUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        new usecase.GetGreetingMessageUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        new usecase.GetMyProfileUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        userPreferenceProvider.get()));
  }

  private PostLoginUseCase postLoginUseCase() {
    return new PostLoginUseCase(renewApiProvider.get(), userPreferenceProvider.get());
  }

  /** Dialogs are filled by the same component. */
  public AppComponent dialogComponent() {
    return this;
  }

  public void inject(GlobalApplication globalApplication) {
  }

  public void inject(SplashActivity splashActivity) {
    splashActivity.userPreference = userPreferenceProvider.get();
    splashActivity.postLogin = postLoginUseCase();
  }

  public void inject(LoginActivity loginActivity) {
    loginActivity.postLogin = postLoginUseCase();
  }

  public void inject(MainActivity mainActivity) {
  }

  // Home and discovery screens

  // My-info screens

  // Sign-up and account screens

  // Purchase screens

  // Member and publisher screens

  // Chat screens

  // Settings and customer-service screens
  public void inject(app.home.PushSettingFragment fragment) {
    UserPreference userPreference = userPreferenceProvider.get();
    fragment.getMyPushSettingInfo = new usecase.GetPushSettingInfoUseCase(userPreference);
    fragment.changePushSetting = new usecase.ChangePushSettingUseCase(userRepositoryProvider.get(), userPreference);
    fragment.changeMarketingSMS = new usecase.ChangeMarketingSmsUseCase(userRepositoryProvider.get());
    fragment.userPref = userPreference;
  }

  public void inject(app.home.ProfileVisibilityFragment fragment) {
    fragment.getProfileVisibilityStatus = new usecase.ProfileVisibilityUseCase(renewApiProvider.get(), userPreferenceProvider.get());
    fragment.postProfileVisibilityStatus = new usecase.PostProfileVisibilityUseCase(renewApiProvider.get(), userPreferenceProvider.get());
  }

  public void inject(kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivity activity) {
    kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivityInjector.setRequestRunner(
        activity, new usecase.GetExchangeMessagesUseCase(userRepositoryProvider.get()));
    kr.co.weltalio.amasia.main.myinfo.setting.managePinSub.ExchangeApplicationActivityInjector.setRateProvider(
        activity, appPreferenceProvider.get());
  }

  public void inject(com.weltalio.ui.activity.FirstGreetingActivity activity) {
    activity.viewModelFactory = viewModelFactoryProvider.get();
  }

  public void inject(kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity activity) {
    kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity_MembersInjector.injectDependency(
        activity, userPreferenceProvider.get());
  }

  public void inject(kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackChatActivity activity) {
    kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackChatActivity_MembersInjector.injectFirstDependency(
        activity, new chat.ChatStore(contextProvider.get()));
    kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackChatActivity_MembersInjector.injectSecondDependency(
        activity, userPreferenceProvider.get());
  }
}
