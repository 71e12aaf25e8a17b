/*
 * Supplies a UserBlockChecker by fetching a UserBlockChecker.UserBlockCheckerImpl from its
 * provider and passing it to AppModule.provideUserBlockChecker. Each get() repeats both steps.
 * create and the constructor only keep the module and the provider.
 */
package app.di2;

import dagger.internal.Preconditions;
import app.di.UserBlockChecker;
import javax.inject.Provider;

public final class ListenerProvider implements Provider<UserBlockChecker> {

  private final AppModule module;
  private final Provider<UserBlockChecker.UserBlockCheckerImpl> userBlockCheckerImplProvider;

  public ListenerProvider(final AppModule module,
                          final Provider<UserBlockChecker.UserBlockCheckerImpl> userBlockCheckerImplProvider) {
    this.module = module;
    this.userBlockCheckerImplProvider = userBlockCheckerImplProvider;
  }

  @Override
  public UserBlockChecker get() {
    return provideInstance(module, userBlockCheckerImplProvider.get());
  }

  public static ListenerProvider create(final AppModule module,
                                        final Provider<UserBlockChecker.UserBlockCheckerImpl> userBlockCheckerImplProvider) {
    return new ListenerProvider(module, userBlockCheckerImplProvider);
  }

  public static UserBlockChecker provideInstance(final AppModule module,
                                                 final UserBlockChecker.UserBlockCheckerImpl userBlockCheckerImpl) {
    // checkNotNull turns a null from provideUserBlockChecker into a NullPointerException here,
    // before the value reaches the caller. The userBlockCheckerImpl argument is forwarded without
    // a check.
    return Preconditions.checkNotNull(module.provideUserBlockChecker(userBlockCheckerImpl));
  }
}
