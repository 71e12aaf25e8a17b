/*
 * Builds an AlbumRepository.Impl from three providers. Each get() call reads an IlrangService, a
 * RenewApi and an AppPreference from them in that order and passes them to newInstance, which
 * constructs a new repository.
 */
package app.di;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.endpoint.RenewApi;

import javax.inject.Provider;

import prefs.AppPreference;

@SuppressWarnings("all")
public final class ServiceThreeDependencyFactory implements Provider {
  private final Provider ilrangServiceProvider;

  private final Provider renewServiceProvider;

  private final Provider sourceProvider;

  /**
   * sourceProvider must supply an AppPreference, unlike the profile and publish factories that
   * take a UserPreference here. A value of another type makes get() throw ClassCastException.
   */
  public ServiceThreeDependencyFactory(Provider ilrangServiceProvider,
      Provider renewServiceProvider, Provider sourceProvider) {
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.renewServiceProvider = renewServiceProvider;
    this.sourceProvider = sourceProvider;
  }

  public static ServiceThreeDependencyFactory create(Provider ilrangServiceProvider,
      Provider renewServiceProvider, Provider sourceProvider) {
    return new ServiceThreeDependencyFactory(ilrangServiceProvider, renewServiceProvider, sourceProvider);
  }

  public static AlbumRepository.Impl newInstance(IlrangService ilrangService, RenewApi renewService,
      AppPreference localSource) {
    return new AlbumRepository.Impl(ilrangService, renewService, localSource);
  }

  @Override
  public AlbumRepository.Impl get() {
    return newInstance((IlrangService) ilrangServiceProvider.get(), (RenewApi) renewServiceProvider.get(), (AppPreference) sourceProvider.get());
  }
}
