/*
 * Builds a ChatRepository.Impl from six providers. The constructor or create stores them, and each
 * get() call reads one value from every provider, casts it and hands all six to newInstance, which
 * passes them to the repository constructor in the same order.
 */
package app.di;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.endpoint.RenewApi;

import core.FriendManager;
import presenter.ReportPresenter;

import javax.inject.Provider;

import prefs.ChatPreference;
import prefs.UserPreference;

@SuppressWarnings("all")
public final class SixDependencyFactory implements Provider {
  private final Provider renewServiceProvider;

  private final Provider dataProvider;

  private final Provider repositoryProvider;

  private final Provider localSourceProvider;

  private final Provider ilrangServiceProvider;

  private final Provider fetcherProvider;

  /**
   * The argument order puts RenewApi first and IlrangService fifth, unlike the other repository
   * factories here. dataProvider must yield a FriendManager, repositoryProvider a UserPreference,
   * localSourceProvider a ChatPreference and fetcherProvider a ReportPresenter.
   */
  public SixDependencyFactory(Provider renewServiceProvider, Provider dataProvider, Provider repositoryProvider,
      Provider localSourceProvider, Provider ilrangServiceProvider, Provider fetcherProvider) {
    this.renewServiceProvider = renewServiceProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.localSourceProvider = localSourceProvider;
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.fetcherProvider = fetcherProvider;
  }

  public static SixDependencyFactory create(Provider renewServiceProvider,
      Provider dataProvider, Provider repositoryProvider, Provider localSourceProvider,
      Provider ilrangServiceProvider, Provider fetcherProvider) {
    return new SixDependencyFactory(renewServiceProvider, dataProvider, repositoryProvider, localSourceProvider, ilrangServiceProvider, fetcherProvider);
  }

  public static ChatRepository.Impl newInstance(RenewApi renewService, FriendManager dataService,
      UserPreference localSource, ChatPreference userLocalSource, IlrangService ilrangService,
      ReportPresenter profileFetcher) {
    return new ChatRepository.Impl(renewService, dataService, localSource, userLocalSource, ilrangService, profileFetcher);
  }

  @Override
  public ChatRepository.Impl get() {
    // The providers are queried left to right before construction, and a cast throws
    // ClassCastException when a provider returns another type.
    return newInstance((RenewApi) renewServiceProvider.get(), (FriendManager) dataProvider.get(), (UserPreference) repositoryProvider.get(), (ChatPreference) localSourceProvider.get(), (IlrangService) ilrangServiceProvider.get(), (ReportPresenter) fetcherProvider.get());
  }
}
