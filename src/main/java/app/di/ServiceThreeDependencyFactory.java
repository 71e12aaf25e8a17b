package app.di;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;

import inject.DependencyProvider;

import prefs.AppPreference;

/**
 * Supplies a new AlbumRepository.Impl on every get. sourceProvider yields AppPreference, not
 * UserPreference.
 */
@SuppressWarnings("all")
public final class ServiceThreeDependencyFactory implements DependencyProvider {
  private final DependencyProvider ilrangServiceProvider;

  private final DependencyProvider renewServiceProvider;

  private final DependencyProvider sourceProvider;

  public ServiceThreeDependencyFactory(DependencyProvider ilrangServiceProvider,
      DependencyProvider renewServiceProvider, DependencyProvider sourceProvider) {
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.renewServiceProvider = renewServiceProvider;
    this.sourceProvider = sourceProvider;
  }

  public static ServiceThreeDependencyFactory create(DependencyProvider ilrangServiceProvider,
      DependencyProvider renewServiceProvider, DependencyProvider sourceProvider) {
    return new ServiceThreeDependencyFactory(ilrangServiceProvider, renewServiceProvider, sourceProvider);
  }

  public static AlbumRepository.Impl newInstance(IlrangService ilrangService, RenewService renewService,
      AppPreference localSource) {
    return new AlbumRepository.Impl(ilrangService, renewService, localSource);
  }

  @Override
  public AlbumRepository.Impl get() {
    // Argument order must match newInstance's parameters. A mismatched provider fails here with
    // ClassCastException.
    return newInstance((IlrangService) ilrangServiceProvider.get(), (RenewService) renewServiceProvider.get(), (AppPreference) sourceProvider.get());
  }
}
