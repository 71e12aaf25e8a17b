package app.di;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;

import inject.DependencyProvider;

import prefs.AppPreference;
import prefs.UserPreference;

/**
 * Supplies a new ProfileRepository.Impl on every get, asking all four providers again each time.
 */
@SuppressWarnings("all")
public final class FourDependencyFactory implements DependencyProvider {
  private final DependencyProvider ilrangServiceProvider;

  private final DependencyProvider renewServiceProvider;

  private final DependencyProvider repositoryProvider;

  private final DependencyProvider sourceProvider;

  /**
   * repositoryProvider must yield UserPreference, and sourceProvider must yield AppPreference.
   */
  public FourDependencyFactory(DependencyProvider ilrangServiceProvider, DependencyProvider renewServiceProvider,
      DependencyProvider repositoryProvider, DependencyProvider sourceProvider) {
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.renewServiceProvider = renewServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
  }

  public static FourDependencyFactory create(DependencyProvider ilrangServiceProvider,
      DependencyProvider renewServiceProvider, DependencyProvider repositoryProvider, DependencyProvider sourceProvider) {
    return new FourDependencyFactory(ilrangServiceProvider, renewServiceProvider, repositoryProvider, sourceProvider);
  }

  public static ProfileRepository.Impl newInstance(IlrangService ilrangService, RenewService renewService,
      UserPreference localSource, AppPreference appLocalSource) {
    return new ProfileRepository.Impl(ilrangService, renewService, localSource, appLocalSource);
  }

  @Override
  public ProfileRepository.Impl get() {
    // Argument order must match newInstance's parameters. A mismatched provider fails here with
    // ClassCastException.
    return newInstance((IlrangService) ilrangServiceProvider.get(), (RenewService) renewServiceProvider.get(), (UserPreference) repositoryProvider.get(), (AppPreference) sourceProvider.get());
  }
}
