package app.di;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;

import com.google.firebase.storage.d_2;

import core.ReportPresenter;

import http.HttpClient;

import inject.DependencyProvider;

import prefs.AppPreference;
import prefs.ChatPreference;
import prefs.UserPreference;

/**
 * Supplies a new UserRepository.UserRepositoryImpl on every get, asking all eight providers again
 * each time.
 */
@SuppressWarnings("all")
public final class EightDependencyFactory implements DependencyProvider {
  private final DependencyProvider renewServiceProvider;

  private final DependencyProvider ilrangServiceProvider;

  private final DependencyProvider repositoryProvider;

  private final DependencyProvider localSourceProvider;

  private final DependencyProvider fetcherProvider;

  private final DependencyProvider c0Provider;

  private final DependencyProvider localDataProvider;

  private final DependencyProvider storageProvider;

  /**
   * Field names do not match what the providers supply. repositoryProvider yields UserPreference,
   * localSourceProvider yields AppPreference, fetcherProvider yields ReportPresenter, c0Provider
   * yields HttpClient, localDataProvider yields ChatPreference, and storageProvider yields d_2.
   */
  public EightDependencyFactory(DependencyProvider renewServiceProvider,
      DependencyProvider ilrangServiceProvider, DependencyProvider repositoryProvider,
      DependencyProvider localSourceProvider, DependencyProvider fetcherProvider, DependencyProvider c0Provider,
      DependencyProvider localDataProvider, DependencyProvider storageProvider) {
    this.renewServiceProvider = renewServiceProvider;
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.localSourceProvider = localSourceProvider;
    this.fetcherProvider = fetcherProvider;
    this.c0Provider = c0Provider;
    this.localDataProvider = localDataProvider;
    this.storageProvider = storageProvider;
  }

  public static EightDependencyFactory create(DependencyProvider renewServiceProvider,
      DependencyProvider ilrangServiceProvider, DependencyProvider repositoryProvider,
      DependencyProvider localSourceProvider, DependencyProvider fetcherProvider, DependencyProvider c0Provider,
      DependencyProvider localDataProvider, DependencyProvider storageProvider) {
    return new EightDependencyFactory(renewServiceProvider, ilrangServiceProvider, repositoryProvider, localSourceProvider, fetcherProvider, c0Provider, localDataProvider, storageProvider);
  }

  public static UserRepository.UserRepositoryImpl newInstance(RenewService renewService, IlrangService ilrangService,
      UserPreference localSource, AppPreference appLocalSource, ReportPresenter reportPresenter,
      HttpClient httpClient, ChatPreference chatPreference, d_2 storage) {
    return new UserRepository.UserRepositoryImpl(renewService, ilrangService, localSource, appLocalSource, reportPresenter, httpClient, chatPreference, storage);
  }

  @Override
  public UserRepository.UserRepositoryImpl get() {
    // Argument order must match newInstance's parameters. A provider yielding another type fails
    // here with ClassCastException.
    return newInstance((RenewService) renewServiceProvider.get(), (IlrangService) ilrangServiceProvider.get(), (UserPreference) repositoryProvider.get(), (AppPreference) localSourceProvider.get(), (ReportPresenter) fetcherProvider.get(), (HttpClient) c0Provider.get(), (ChatPreference) localDataProvider.get(), (d_2) storageProvider.get());
  }
}
