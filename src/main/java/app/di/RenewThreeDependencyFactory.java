package app.di;

import app.usecase.FilteredUserSearch;
import com.weltalio.network.service.IlrangService;
import com.weltalio.network.endpoint.RenewApi;

import javax.inject.Provider;

import prefs.UserPreference;

/**
 * Supplies a new FilteredUserSearch.Impl on every get. repositoryProvider must yield
 * UserPreference.
 */
@SuppressWarnings("all")
public final class RenewThreeDependencyFactory implements Provider {
  private final Provider renewServiceProvider;

  private final Provider ilrangServiceProvider;

  private final Provider repositoryProvider;

  /**
   * RenewApi comes first here, the reverse of ThreeDependencyFactory, so swapped providers
   * fail with ClassCastException.
   */
  public RenewThreeDependencyFactory(Provider renewServiceProvider, Provider ilrangServiceProvider,
      Provider repositoryProvider) {
    this.renewServiceProvider = renewServiceProvider;
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RenewThreeDependencyFactory create(Provider renewServiceProvider,
      Provider ilrangServiceProvider, Provider repositoryProvider) {
    return new RenewThreeDependencyFactory(renewServiceProvider, ilrangServiceProvider, repositoryProvider);
  }

  public static FilteredUserSearch.Impl newInstance(RenewApi renewService, IlrangService ilrangService,
      UserPreference localSource) {
    return new FilteredUserSearch.Impl(renewService, ilrangService, localSource);
  }

  @Override
  public FilteredUserSearch.Impl get() {
    return newInstance((RenewApi) renewServiceProvider.get(), (IlrangService) ilrangServiceProvider.get(), (UserPreference) repositoryProvider.get());
  }
}
