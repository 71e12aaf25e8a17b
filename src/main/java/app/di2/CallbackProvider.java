/*
 * Supplies a Callback by fetching a Callback.CallbackImpl from its provider and handing it to
 * AppModule.provideCallback. This happens on each get(); the constructor and create only store the
 * module and the provider.
 */
package app.di2;

import dagger.internal.Preconditions;
import domain.Callback;
import javax.inject.Provider;

public final class CallbackProvider implements Provider<Callback> {

  private final AppModule module;
  private final Provider<Callback.CallbackImpl> callbackImplProvider;

  public CallbackProvider(final AppModule module, final Provider<Callback.CallbackImpl> callbackImplProvider) {
    this.module = module;
    this.callbackImplProvider = callbackImplProvider;
  }

  @Override
  public Callback get() {
    return provideInstance(module, callbackImplProvider.get());
  }

  public static CallbackProvider create(final AppModule module, final Provider<Callback.CallbackImpl> callbackImplProvider) {
    return new CallbackProvider(module, callbackImplProvider);
  }

  public static Callback provideInstance(final AppModule module, final Callback.CallbackImpl callbackImpl) {
    // A null return from provideCallback raises NullPointerException through checkNotNull. The
    // callbackImpl argument itself is passed on unchecked.
    return Preconditions.checkNotNull(module.provideCallback(callbackImpl));
  }
}
