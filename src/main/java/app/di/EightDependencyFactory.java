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
public final class EightDependencyFactory implements Provider {
  private final Provider renewServiceProvider;

  private final Provider ilrangServiceProvider;

  private final Provider repositoryProvider;

  private final Provider localSourceProvider;

  private final Provider fetcherProvider;

  private final Provider c0Provider;

  private final Provider localDataProvider;

  private final Provider storageProvider;

  /**
   * Field names do not match what the providers supply. repositoryProvider yields UserPreference,
   * localSourceProvider yields AppPreference, fetcherProvider yields ReportPresenter, c0Provider
   * yields OkHttpClient, localDataProvider yields ChatPreference, and storageProvider yields FirebaseStorage.
   */
  public EightDependencyFactory(Provider renewServiceProvider,
      Provider ilrangServiceProvider, Provider repositoryProvider,
      Provider localSourceProvider, Provider fetcherProvider, Provider c0Provider,
      Provider localDataProvider, Provider storageProvider) {
    this.renewServiceProvider = renewServiceProvider;
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.localSourceProvider = localSourceProvider;
    this.fetcherProvider = fetcherProvider;
    this.c0Provider = c0Provider;
    this.localDataProvider = localDataProvider;
    this.storageProvider = storageProvider;
  }

  public static EightDependencyFactory create(Provider renewServiceProvider,
      Provider ilrangServiceProvider, Provider repositoryProvider,
      Provider localSourceProvider, Provider fetcherProvider, Provider c0Provider,
      Provider localDataProvider, Provider storageProvider) {
    return new EightDependencyFactory(renewServiceProvider, ilrangServiceProvider, repositoryProvider, localSourceProvider, fetcherProvider, c0Provider, localDataProvider, storageProvider);
  }

  public static UserRepository.UserRepositoryImpl newInstance(RenewApi renewService, IlrangService ilrangService,
      UserPreference localSource, AppPreference appLocalSource, ReportPresenter reportPresenter,
      OkHttpClient httpClient, ChatPreference chatPreference, FirebaseStorage storage) {
    return new UserRepository.UserRepositoryImpl(renewService, ilrangService, localSource, appLocalSource, reportPresenter, httpClient, chatPreference, storage);
  }

  @Override
  public UserRepository.UserRepositoryImpl get() {
    // Argument order must match newInstance's parameters. A provider yielding another type fails
    // here with ClassCastException.
    return newInstance((RenewApi) renewServiceProvider.get(), (IlrangService) ilrangServiceProvider.get(), (UserPreference) repositoryProvider.get(), (AppPreference) localSourceProvider.get(), (ReportPresenter) fetcherProvider.get(), (OkHttpClient) c0Provider.get(), (ChatPreference) localDataProvider.get(), (FirebaseStorage) storageProvider.get());
  }
}
