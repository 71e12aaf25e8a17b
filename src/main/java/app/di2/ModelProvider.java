/*
 * Supplies a Model by fetching a Model.ModelImpl from its provider and passing it to
 * AppModule.provideModel on each get().
 */
package app.di2;

import dagger.internal.Preconditions;
import domain.Model;
import javax.inject.Provider;

public final class ModelProvider implements Provider<Model> {

  private final AppModule module;
  private final Provider<Model.ModelImpl> modelImplProvider;

  public ModelProvider(final AppModule module, final Provider<Model.ModelImpl> modelImplProvider) {
    this.module = module;
    this.modelImplProvider = modelImplProvider;
  }

  @Override
  public Model get() {
    return provideInstance(module, modelImplProvider.get());
  }

  public static ModelProvider create(final AppModule module, final Provider<Model.ModelImpl> modelImplProvider) {
    return new ModelProvider(module, modelImplProvider);
  }

  public static Model provideInstance(final AppModule module, final Model.ModelImpl modelImpl) {
    // checkNotNull throws NullPointerException if provideModel yields null; the modelImpl argument
    // is forwarded unchecked.
    return Preconditions.checkNotNull(module.provideModel(modelImpl));
  }
}
