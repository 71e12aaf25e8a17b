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

  public v9.ReadMessageUseCase readMessageUseCase() {
    return new v9.ReadMessageUseCase(renewApiProvider.get());
  }

  public OkHttpClient okHttpClient() {
    return okHttpClientProvider.get();
  }

  public void inject(kr.co.weltalio.amasia.main.chatlist.ChatListManager chatListManager) {
    kr.co.weltalio.amasia.main.chatlist.ChatListManagerInjector.setChatListApi(chatListManager,
        new v9.ChatListApi(renewApiProvider.get(), userPreferenceProvider.get()));
    kr.co.weltalio.amasia.main.chatlist.ChatListManagerInjector.setUserSession(chatListManager, userPreferenceProvider.get());
  }

  public void inject(kr.co.weltalio.amasia.main.chatlist.ChatListFragment fragment) {
    RenewApi api = renewApiProvider.get();
    UserPreference userPreference = userPreferenceProvider.get();
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectChatPreference(fragment, chatPreferenceProvider.get());
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectChatListApi(fragment, new v9.ChatListApi(api, userPreference));
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectGetMyProfileUseCase(fragment, new v9.GetMyProfileUseCase(api, userPreference));
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectBlockUseCase(fragment, new v9.BlockUseCase(api, userPreference));
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectDeleteUserHistoryUseCase(fragment, new v9.DeleteUserHistoryUseCase(api, userPreference));
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectReadMessageUseCase(fragment, readMessageUseCase());
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectSubscribeMessageUseCase(fragment, new v9.SubscribeMessageUseCase(socketManagerProvider.get()));
    kr.co.weltalio.amasia.main.chatlist.ChatListFragmentInjector.injectUserSession(fragment, userPreference);
  }

  public void inject(kr.co.weltalio.amasia.ui.ChatPinSettingActivity activity) {
    kr.co.weltalio.amasia.ui.ChatPinSettingActivityInjector.injectPinSettings(activity, new v9.ChatPinSettings(renewApiProvider.get()));
  }

  public void inject(com.weltalio.ui.activity.ChatActivity chatActivity) {
    chatActivity.api = renewApiProvider.get();
    chatActivity.userPreference = userPreferenceProvider.get();
    chatActivity.openChatRoom = new usecase.OpenChatRoomUseCase(renewApiProvider.get());
    chatActivity.sendMessage = new usecase.SendMessageUseCase(renewApiProvider.get());
  }

  // Settings and customer-service screens
}
