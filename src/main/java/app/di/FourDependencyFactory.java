/*
 * Builds a ProfileRepository.Impl from four providers. create wraps the providers, and each get()
 * call takes one value from every provider, casts it to the type newInstance expects and
 * constructs a new repository from the four values.
 */
package app.di;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.endpoint.RenewApi;

import javax.inject.Provider;

import prefs.AppPreference;
import prefs.UserPreference;

@SuppressWarnings("all")
public final class FourDependencyFactory implements Provider {
  private final Provider ilrangServiceProvider;

  private final Provider renewServiceProvider;

  private final Provider repositoryProvider;

  private final Provider sourceProvider;

  /**
   * Provider order is fixed as IlrangService, RenewApi, UserPreference, AppPreference. Going by
   * get(), repositoryProvider must yield a UserPreference and sourceProvider an AppPreference; any
   * other type makes get() throw ClassCastException.
   */
  public FourDependencyFactory(Provider ilrangServiceProvider, Provider renewServiceProvider,
      Provider repositoryProvider, Provider sourceProvider) {
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.renewServiceProvider = renewServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
  }

  public static FourDependencyFactory create(Provider ilrangServiceProvider,
      Provider renewServiceProvider, Provider repositoryProvider, Provider sourceProvider) {
    return new FourDependencyFactory(ilrangServiceProvider, renewServiceProvider, repositoryProvider, sourceProvider);
  }

  public static ProfileRepository.Impl newInstance(IlrangService ilrangService, RenewApi renewService,
      UserPreference localSource, AppPreference appLocalSource) {
    return new ProfileRepository.Impl(ilrangService, renewService, localSource, appLocalSource);
  }

  @Override
  public ProfileRepository.Impl get() {
    return newInstance((IlrangService) ilrangServiceProvider.get(), (RenewApi) renewServiceProvider.get(), (UserPreference) repositoryProvider.get(), (AppPreference) sourceProvider.get());
  }
}
