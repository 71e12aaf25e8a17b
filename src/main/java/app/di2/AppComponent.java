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
import app.di.RenewThreeDependencyFactory;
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
    viewModels.put(HomeViewModel.class, () -> new HomeViewModel(renewHomeUseCase(), freePassTracker(), moreProfileListUseCase(),
        userPreferenceProvider.get(), appPreferenceProvider.get(), new CertProcessStatus(renewApiProvider.get(), userPreferenceProvider.get()),
        new PinExchangeUrl(renewApiProvider.get(), userPreferenceProvider.get()), getMyProfileUseCase()));
    viewModels.put(CategoryMembersViewModel.class, () -> new CategoryMembersViewModel(
        new CategoryProfileListUseCase(renewApiProvider.get(), userPreferenceProvider.get()), moreProfileListUseCase(), freePassTracker(),
        userPreferenceProvider.get(), appPreferenceProvider.get(), getMyProfileUseCase()));
    viewModels.put(ProfileBoostingViewModel.class, () -> new ProfileBoostingViewModel(
        new ProfileBoostingNextUseCase(renewApiProvider.get(), userPreferenceProvider.get()),
        new ProfileBoostingCheckUseCase(renewApiProvider.get(), userPreferenceProvider.get())));

    // View models of the my-info screens

    // View models of the sign-up and account screens

    // View models of the purchase screens

    // View models of the member and publisher screens

    // View models of the chat screens

    // View models of the settings and customer-service screens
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

  public RenewApi renewApi() {
    return renewApiProvider.get();
  }

  public FilteredUserSearch.Impl filteredUserSearch() {
    return RenewThreeDependencyFactory.newInstance(renewApiProvider.get(), ilrangServiceProvider.get(), userPreferenceProvider.get());
  }

  public void inject(EventBannerListActivity activity) {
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

  private GetMyProfileUseCase getMyProfileUseCase() {
    return new GetMyProfileUseCase(renewApiProvider.get(), userPreferenceProvider.get());
  }

  // My-info screens

  // Sign-up and account screens

  // Purchase screens

  // Member and publisher screens

  // Chat screens

  // Settings and customer-service screens
}
