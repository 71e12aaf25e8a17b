package app.di;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;

import inject.DependencyProvider;

import prefs.UserPreference;

/**
 * Supplies a new FilteredUserSearch.Impl on every get. repositoryProvider must yield
 * UserPreference.
 */
@SuppressWarnings("all")
public final class RenewThreeDependencyFactory implements DependencyProvider {
  private final DependencyProvider renewServiceProvider;

  private final DependencyProvider ilrangServiceProvider;

  private final DependencyProvider repositoryProvider;

  /**
   * RenewService comes first here, the reverse of ThreeDependencyFactory, so swapped providers
   * fail with ClassCastException.
   */
  public RenewThreeDependencyFactory(DependencyProvider renewServiceProvider, DependencyProvider ilrangServiceProvider,
      DependencyProvider repositoryProvider) {
    this.renewServiceProvider = renewServiceProvider;
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RenewThreeDependencyFactory create(DependencyProvider renewServiceProvider,
      DependencyProvider ilrangServiceProvider, DependencyProvider repositoryProvider) {
    return new RenewThreeDependencyFactory(renewServiceProvider, ilrangServiceProvider, repositoryProvider);
  }

  public static FilteredUserSearch.Impl newInstance(RenewService renewService, IlrangService ilrangService,
      UserPreference localSource) {
    return new FilteredUserSearch.Impl(renewService, ilrangService, localSource);
  }

  @Override
  public FilteredUserSearch.Impl get() {
    return newInstance((RenewService) renewServiceProvider.get(), (IlrangService) ilrangServiceProvider.get(), (UserPreference) repositoryProvider.get());
  }
}
