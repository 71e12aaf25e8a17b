/*
 * Supplies a Manager by resolving a Manager.ManagerImpl from its provider on each get() and
 * handing it to AppModule.provideManager.
 */
package app.di2;

import dagger.internal.Preconditions;
import domain.Manager;
import javax.inject.Provider;

public final class ManagerProvider implements Provider<Manager> {

  private final AppModule module;
  private final Provider<Manager.ManagerImpl> managerImplProvider;

  public ManagerProvider(final AppModule module, final Provider<Manager.ManagerImpl> managerImplProvider) {
    this.module = module;
    this.managerImplProvider = managerImplProvider;
  }

  @Override
  public Manager get() {
    return provideInstance(module, managerImplProvider.get());
  }

  public static ManagerProvider create(final AppModule module, final Provider<Manager.ManagerImpl> managerImplProvider) {
    return new ManagerProvider(module, managerImplProvider);
  }

  public static Manager provideInstance(final AppModule module, final Manager.ManagerImpl managerImpl) {
    // checkNotNull throws NullPointerException when provideManager returns null; the managerImpl
    // argument is not checked.
    return Preconditions.checkNotNull(module.provideManager(managerImpl));
  }
}
