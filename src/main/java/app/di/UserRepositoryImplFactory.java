/*
 * Delays building UserRepository.UserRepositoryImpl until get is called. The constructor and
 * create only store eight raw providers. newInstance is the one place where the eight dependencies
 * meet the repository constructor, so get and any direct caller depend on its parameter order. In
 * AppComponent, this factory is wrapped in RepositoryProvider and then DoubleCheck. get itself
 * caches nothing, so any caching comes from those wrappers.
 */
package app.di;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.endpoint.RenewApi;

import com.google.firebase.storage.FirebaseStorage;

import presenter.ReportPresenter;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import prefs.AppPreference;
import prefs.ChatPreference;
import prefs.UserPreference;

/**
 * Supplies a new UserRepository.UserRepositoryImpl on every get, asking all eight providers again
 * each time.
 */
@SuppressWarnings("all")
public final class UserRepositoryImplFactory implements Provider {
  /**
   * The fields are raw Provider, so binding a provider of the wrong type still compiles. The
   * mismatch only shows up as a ClassCastException when get runs.
   */
  private final Provider renewServiceProvider;

  private final Provider ilrangServiceProvider;

  private final Provider userPreferenceProvider;

  private final Provider appPreferenceProvider;

  private final Provider reportPresenterProvider;

  private final Provider okHttpClientProvider;

  private final Provider chatPreferenceProvider;

  private final Provider firebaseStorageProvider;

  /**
   * Parameters arrive in the same order that create and newInstance use. Swapping two providers of
   * different types compiles, then fails at the cast in get.
   */
  public UserRepositoryImplFactory(Provider renewServiceProvider,
      Provider ilrangServiceProvider, Provider userPreferenceProvider,
      Provider appPreferenceProvider, Provider reportPresenterProvider, Provider okHttpClientProvider,
      Provider chatPreferenceProvider, Provider firebaseStorageProvider) {
    this.renewServiceProvider = renewServiceProvider;
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.reportPresenterProvider = reportPresenterProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.chatPreferenceProvider = chatPreferenceProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  /**
   * create adds nothing over the constructor. It only forwards the same eight providers in the
   * same order.
   */
  public static UserRepositoryImplFactory create(Provider renewServiceProvider,
      Provider ilrangServiceProvider, Provider userPreferenceProvider,
      Provider appPreferenceProvider, Provider reportPresenterProvider, Provider okHttpClientProvider,
      Provider chatPreferenceProvider, Provider firebaseStorageProvider) {
    return new UserRepositoryImplFactory(renewServiceProvider, ilrangServiceProvider, userPreferenceProvider, appPreferenceProvider, reportPresenterProvider, okHttpClientProvider, chatPreferenceProvider, firebaseStorageProvider);
  }

  /**
   * Passes all eight arguments straight to the repository constructor. There is no caching, so two
   * calls give two separate repositories.
   */
  public static UserRepository.UserRepositoryImpl newInstance(RenewApi renewService, IlrangService ilrangService,
      UserPreference userPreference, AppPreference appPreference, ReportPresenter reportPresenter,
      OkHttpClient httpClient, ChatPreference chatPreference, FirebaseStorage storage) {
    return new UserRepository.UserRepositoryImpl(renewService, ilrangService, userPreference, appPreference, reportPresenter, httpClient, chatPreference, storage);
  }

  @Override
  public UserRepository.UserRepositoryImpl get() {
    // Argument order must match newInstance's parameters. A provider yielding another type fails
    // here with ClassCastException.
    return newInstance((RenewApi) renewServiceProvider.get(), (IlrangService) ilrangServiceProvider.get(), (UserPreference) userPreferenceProvider.get(), (AppPreference) appPreferenceProvider.get(), (ReportPresenter) reportPresenterProvider.get(), (OkHttpClient) okHttpClientProvider.get(), (ChatPreference) chatPreferenceProvider.get(), (FirebaseStorage) firebaseStorageProvider.get());
  }
}
