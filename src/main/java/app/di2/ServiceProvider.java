package app.di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import prefs.AppPreference;
import prefs.UserPreference;
import socket.SocketManager;

/**
 * Supplies SocketManager from AppModule.provideSocket, built from both preference types. Each get()
 * resolves AppPreference first, then UserPreference, and calls the module again. Whether callers
 * share one SocketManager depends on the module or an outer scope.
 */
public final class ServiceProvider implements Provider<SocketManager> {

  private final AppModule module;
  private final Provider<AppPreference> appPreferenceProvider;
  private final Provider<UserPreference> userPreferenceProvider;

  public ServiceProvider(final AppModule module,
                         final Provider<AppPreference> appPreferenceProvider,
                         final Provider<UserPreference> userPreferenceProvider) {
    this.module = module;
    this.appPreferenceProvider = appPreferenceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  @Override
  public SocketManager get() {
    return provideInstance(module, appPreferenceProvider.get(), userPreferenceProvider.get());
  }

  public static ServiceProvider create(final AppModule module,
                                       final Provider<AppPreference> appPreferenceProvider,
                                       final Provider<UserPreference> userPreferenceProvider) {
    return new ServiceProvider(module, appPreferenceProvider, userPreferenceProvider);
  }

  public static SocketManager provideInstance(final AppModule module,
                                        final AppPreference appPreference,
                                        final UserPreference userPreference) {
    return Preconditions.checkNotNull(module.provideSocket(appPreference, userPreference));
  }
}
