/*
 * Supplies a domain.ViewModel by resolving a ViewModel.ViewModelImpl from its provider and passing
 * it to AppModule.provideViewModel. This happens on every get().
 */
package app.di2;

import dagger.internal.Preconditions;
import domain.ViewModel;
import javax.inject.Provider;

public final class ViewModelProvider2 implements Provider<ViewModel> {

  private final AppModule module;
  private final Provider<ViewModel.ViewModelImpl> viewModelImplProvider;

  public ViewModelProvider2(final AppModule module, final Provider<ViewModel.ViewModelImpl> viewModelImplProvider) {
    this.module = module;
    this.viewModelImplProvider = viewModelImplProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(module, viewModelImplProvider.get());
  }

  public static ViewModelProvider2 create(final AppModule module, final Provider<ViewModel.ViewModelImpl> viewModelImplProvider) {
    return new ViewModelProvider2(module, viewModelImplProvider);
  }

  public static ViewModel provideInstance(final AppModule module, final ViewModel.ViewModelImpl viewModelImpl) {
    // checkNotNull throws NullPointerException when provideViewModel returns null; the
    // viewModelImpl argument is passed on without a check.
    return Preconditions.checkNotNull(module.provideViewModel(viewModelImpl));
  }
}
