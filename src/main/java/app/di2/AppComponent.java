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
    viewModels.put(app.member.SignUpReviewViewModel.class, () -> new app.member.SignUpReviewViewModel(
        new app.usecase.GetReviewStatusUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        new app.usecase.PostSignUpReviewRequestUseCase(renewApiProvider.get(), kr.co.weltalio.amasia.network.ApiProvider.INSTANCE.getApi())));
    viewModels.put(app.member.SignupViewModel.class, () -> new app.member.SignupViewModel(postSignupUseCase(),
        new usecase.UpdateProfileBackgroundImagesUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        new usecase.PostGreetingMessageUseCase(renewApiProvider.get(), userPreferenceProvider.get()), postLoginUseCase()));
    viewModels.put(app.member.SignupProfileImageViewModel.class, () -> new app.member.SignupProfileImageViewModel(contextProvider.get(),
        new usecase.ProfileImageUploader(renewApiProvider.get(), userPreferenceProvider.get())));
    viewModels.put(app.member.VoiceGreetingViewModel.class, () -> new app.member.VoiceGreetingViewModel(contextProvider.get(),
        new usecase.UploadRecordingVoiceUseCase(renewApiProvider.get()), postSignupUseCase(),
        new usecase.UpdateProfileBackgroundImagesUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        new usecase.PostGreetingMessageUseCase(renewApiProvider.get(), userPreferenceProvider.get()), postLoginUseCase()));
    viewModels.put(app.member.EmailVerifyViewModel.class, () -> new app.member.EmailVerifyViewModel(
        new emailcert.RequestEmailCodeUseCase(renewApiProvider.get(), kr.co.weltalio.amasia.network.ApiProvider.INSTANCE.getApi()),
        new emailcert.VerifyEmailCodeUseCase(renewApiProvider.get(), kr.co.weltalio.amasia.network.ApiProvider.INSTANCE.getApi())));

    // View models of the purchase screens

    // View models of the member and publisher screens

    // View models of the chat screens

    // View models of the settings and customer-service screens
  }

  private PostLoginUseCase postLoginUseCase() {
    return new PostLoginUseCase(renewApiProvider.get(), userPreferenceProvider.get());
  }

  public ViewModelFactory viewModelFactory() {
    return viewModelFactoryProvider.get();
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
  public void inject(kr.co.weltalio.amasia.account.IntroActivity introActivity) {
  }

  public void inject(com.weltalio.feature.signup.agreement.SignupAgreementActivity signupAgreementActivity) {
  }

  public void inject(kr.co.weltalio.amasia.account.SignupProfileActivity signupProfileActivity) {
  }

  public void inject(kr.co.weltalio.amasia.account.SignupSmsActivity signupSmsActivity) {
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

  // Member and publisher screens

  // Chat screens

  // Settings and customer-service screens
}
