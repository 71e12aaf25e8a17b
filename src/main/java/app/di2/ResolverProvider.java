/*
 * Abstract holder of a static helper that turns a StartupUseCase.StartupUseCaseImpl into a
 * StartupUseCase via AppModule.provideStartupUseCase, rejecting null.
 */
package app.di2;

import dagger.internal.Preconditions;
import app.di.StartupUseCase;
import javax.inject.Provider;

public abstract class ResolverProvider implements Provider<StartupUseCase> {

  public static StartupUseCase provideInstance(final AppModule module,
                                               final StartupUseCase.StartupUseCaseImpl startupUseCaseImpl) {
    return Preconditions.checkNotNull(module.provideStartupUseCase(startupUseCaseImpl));
  }
}
