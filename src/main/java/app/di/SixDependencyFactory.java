package app.di;

import com.weltalio.network.service.IlrangService;
import com.weltalio.network.service.RenewService;

import core.FriendManager;
import core.ReportPresenter;

import inject.DependencyProvider;

import prefs.ChatPreference;
import prefs.UserPreference;

/**
 * Supplies a new ChatRepository.Impl on every get, asking each of the six providers again each
 * time.
 */
@SuppressWarnings("all")
public final class SixDependencyFactory implements DependencyProvider {
  private final DependencyProvider renewServiceProvider;

  private final DependencyProvider dataProvider;

  private final DependencyProvider repositoryProvider;

  private final DependencyProvider localSourceProvider;

  private final DependencyProvider ilrangServiceProvider;

  private final DependencyProvider fetcherProvider;

  /**
   * Field names do not match what the providers supply. dataProvider yields FriendManager,
   * repositoryProvider yields UserPreference, localSourceProvider yields ChatPreference, and
   * fetcherProvider yields ReportPresenter.
   */
  public SixDependencyFactory(DependencyProvider renewServiceProvider, DependencyProvider dataProvider, DependencyProvider repositoryProvider,
      DependencyProvider localSourceProvider, DependencyProvider ilrangServiceProvider, DependencyProvider fetcherProvider) {
    this.renewServiceProvider = renewServiceProvider;
    this.dataProvider = dataProvider;
    this.repositoryProvider = repositoryProvider;
    this.localSourceProvider = localSourceProvider;
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.fetcherProvider = fetcherProvider;
  }

  public static SixDependencyFactory create(DependencyProvider renewServiceProvider,
      DependencyProvider dataProvider, DependencyProvider repositoryProvider, DependencyProvider localSourceProvider,
      DependencyProvider ilrangServiceProvider, DependencyProvider fetcherProvider) {
    return new SixDependencyFactory(renewServiceProvider, dataProvider, repositoryProvider, localSourceProvider, ilrangServiceProvider, fetcherProvider);
  }

  public static ChatRepository.Impl newInstance(RenewService renewService, FriendManager dataService,
      UserPreference localSource, ChatPreference userLocalSource, IlrangService ilrangService,
      ReportPresenter profileFetcher) {
    return new ChatRepository.Impl(renewService, dataService, localSource, userLocalSource, ilrangService, profileFetcher);
  }

  @Override
  public ChatRepository.Impl get() {
    // Argument order must match newInstance's parameters. A provider yielding another type fails
    // here with ClassCastException.
    return newInstance((RenewService) renewServiceProvider.get(), (FriendManager) dataProvider.get(), (UserPreference) repositoryProvider.get(), (ChatPreference) localSourceProvider.get(), (IlrangService) ilrangServiceProvider.get(), (ReportPresenter) fetcherProvider.get());
  }
}
