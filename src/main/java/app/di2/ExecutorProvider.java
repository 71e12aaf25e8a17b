/*
 * Turns an Executor.ExecutorImpl, fetched from its provider on each get(), into an Executor
 * through AppModule.provideExecutor. provideInstance lets callers skip the provider when they
 * already hold the impl.
 */
package app.di2;

import dagger.internal.Preconditions;
import domain.Executor;
import javax.inject.Provider;

public final class ExecutorProvider implements Provider<Executor> {

  private final AppModule module;
  private final Provider<Executor.ExecutorImpl> executorImplProvider;

  public ExecutorProvider(final AppModule module, final Provider<Executor.ExecutorImpl> executorImplProvider) {
    this.module = module;
    this.executorImplProvider = executorImplProvider;
  }

  @Override
  public Executor get() {
    return provideInstance(module, executorImplProvider.get());
  }

  public static ExecutorProvider create(final AppModule module, final Provider<Executor.ExecutorImpl> executorImplProvider) {
    return new ExecutorProvider(module, executorImplProvider);
  }

  public static Executor provideInstance(final AppModule module, final Executor.ExecutorImpl executorImpl) {
    // A null result from provideExecutor raises NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNull(module.provideExecutor(executorImpl));
  }
}
