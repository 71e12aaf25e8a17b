/*
 * Supplies a UserRepository by resolving a UserRepository.UserRepositoryImpl from its provider and
 * passing it to AppModule.provideUserRepository. Both steps run again on every get().
 */
package app.di2;

import dagger.internal.Preconditions;
import app.di.UserRepository;
import javax.inject.Provider;

public final class RepositoryProvider implements Provider<UserRepository> {

  private final AppModule module;
  private final Provider<UserRepository.UserRepositoryImpl> userRepositoryImplProvider;

  public RepositoryProvider(final AppModule module, final Provider<UserRepository.UserRepositoryImpl> userRepositoryImplProvider) {
    this.module = module;
    this.userRepositoryImplProvider = userRepositoryImplProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance(module, userRepositoryImplProvider.get());
  }

  public static RepositoryProvider create(final AppModule module,
                                          final Provider<UserRepository.UserRepositoryImpl> userRepositoryImplProvider) {
    return new RepositoryProvider(module, userRepositoryImplProvider);
  }

  public static UserRepository provideInstance(final AppModule module,
                                               final UserRepository.UserRepositoryImpl userRepositoryImpl) {
    // A null from provideUserRepository raises NullPointerException through checkNotNull, so
    // callers of get() do not receive null. The userRepositoryImpl argument is not checked.
    return Preconditions.checkNotNull(module.provideUserRepository(userRepositoryImpl));
  }
}
