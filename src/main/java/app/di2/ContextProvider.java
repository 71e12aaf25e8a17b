/*
 * Hands out the Context that AppModule.getContext returns. The module is called on every get(),
 * and checkNotNull throws NullPointerException if it returns null.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextProvider implements Provider<Context> {

  private final AppModule module;

  public ContextProvider(final AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static ContextProvider create(final AppModule module) {
    return new ContextProvider(module);
  }

  public static Context provideInstance(final AppModule module) {
    return Preconditions.checkNotNull(module.getContext());
  }
}
