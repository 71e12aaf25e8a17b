/*
 * Builds a PublishRepository.Impl from providers of an IlrangService, a RenewApi and a
 * UserPreference. Each get() call reads all three, casts them and constructs a new repository
 * through newInstance.
 */
package app.di;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.endpoint.RenewApi;

import javax.inject.Provider;

import prefs.UserPreference;

@SuppressWarnings("all")
public final class ThreeDependencyFactory implements Provider {
  private final Provider ilrangServiceProvider;

  private final Provider renewServiceProvider;

  /**
   * get() casts this provider's value to UserPreference, so it must supply that type whatever the
   * field is called.
   */
  private final Provider repositoryProvider;

  /**
   * The IlrangService provider comes first here, while FilteredUserSearchFactory takes
   * RenewApi first.
   */
  public ThreeDependencyFactory(Provider ilrangServiceProvider, Provider renewServiceProvider,
      Provider repositoryProvider) {
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.renewServiceProvider = renewServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ThreeDependencyFactory create(Provider ilrangServiceProvider,
      Provider renewServiceProvider, Provider repositoryProvider) {
    return new ThreeDependencyFactory(ilrangServiceProvider, renewServiceProvider, repositoryProvider);
  }

  /**
   * Builds the repository directly for callers that already hold the three dependencies; the
   * argument order must match the PublishRepository.Impl constructor.
   */
  public static PublishRepository.Impl newInstance(IlrangService ilrangService, RenewApi renewService,
      UserPreference localSource) {
    return new PublishRepository.Impl(ilrangService, renewService, localSource);
  }

  @Override
  public PublishRepository.Impl get() {
    return newInstance((IlrangService) ilrangServiceProvider.get(), (RenewApi) renewServiceProvider.get(), (UserPreference) repositoryProvider.get());
  }
}
