/*
 * Holds only a static helper that turns an Api.ApiImpl into an Api through AppModule.provideApi
 * and rejects a null result.
 */
package app.di2;

import dagger.internal.Preconditions;
import domain.Api;
import javax.inject.Provider;

public abstract class ApiProvider implements Provider<Api> {

  public static Api provideInstance(final AppModule module, final Api.ApiImpl apiImpl) {
    return Preconditions.checkNotNull(module.provideApi(apiImpl));
  }
}
