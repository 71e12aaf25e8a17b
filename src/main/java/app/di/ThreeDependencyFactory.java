package app.di;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;

import inject.DependencyProvider;

import prefs.UserPreference;

/**
 * Supplies a new PublishRepository.Impl on every get. repositoryProvider must yield
 * UserPreference.
 */
@SuppressWarnings("all")
public final class ThreeDependencyFactory implements DependencyProvider {
  private final DependencyProvider ilrangServiceProvider;

  private final DependencyProvider renewServiceProvider;

  private final DependencyProvider repositoryProvider;

  /**
   * The IlrangService provider comes first here, while RenewThreeDependencyFactory takes
   * RenewService first.
   */
  public ThreeDependencyFactory(DependencyProvider ilrangServiceProvider, DependencyProvider renewServiceProvider,
      DependencyProvider repositoryProvider) {
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.renewServiceProvider = renewServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ThreeDependencyFactory create(DependencyProvider ilrangServiceProvider,
      DependencyProvider renewServiceProvider, DependencyProvider repositoryProvider) {
    return new ThreeDependencyFactory(ilrangServiceProvider, renewServiceProvider, repositoryProvider);
  }

  public static PublishRepository.Impl newInstance(IlrangService ilrangService, RenewService renewService,
      UserPreference localSource) {
    return new PublishRepository.Impl(ilrangService, renewService, localSource);
  }

  @Override
  public PublishRepository.Impl get() {
    // Argument order must match newInstance's parameters. A mismatched provider fails here with
    // ClassCastException.
    return newInstance((IlrangService) ilrangServiceProvider.get(), (RenewService) renewServiceProvider.get(), (UserPreference) repositoryProvider.get());
  }
}
