/*
 * Abstract holder of a static helper that maps a MainBannerUseCase.MainBannerUseCaseImpl to a
 * MainBannerUseCase via AppModule.provideMainBannerUseCase, throwing if that returns null.
 */
package app.di2;

import dagger.internal.Preconditions;
import app.di.MainBannerUseCase;
import javax.inject.Provider;

public abstract class ExtraProvider implements Provider<MainBannerUseCase> {

  public static MainBannerUseCase provideInstance(final AppModule module,
                                                  final MainBannerUseCase.MainBannerUseCaseImpl mainBannerUseCaseImpl) {
    return Preconditions.checkNotNull(module.provideMainBannerUseCase(mainBannerUseCaseImpl));
  }
}
