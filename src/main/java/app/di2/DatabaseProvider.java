/*
 * Supplies a Database by resolving a Database.DatabaseImpl from its provider and passing it to
 * AppModule.provideDatabase on each get(). create and the constructor only store the module and
 * the provider.
 */
package app.di2;

import dagger.internal.Preconditions;
import domain.Database;
import javax.inject.Provider;

public final class DatabaseProvider implements Provider<Database> {

  private final AppModule module;
  private final Provider<Database.DatabaseImpl> databaseImplProvider;

  public DatabaseProvider(final AppModule module, final Provider<Database.DatabaseImpl> databaseImplProvider) {
    this.module = module;
    this.databaseImplProvider = databaseImplProvider;
  }

  @Override
  public Database get() {
    return provideInstance(module, databaseImplProvider.get());
  }

  public static DatabaseProvider create(final AppModule module, final Provider<Database.DatabaseImpl> databaseImplProvider) {
    return new DatabaseProvider(module, databaseImplProvider);
  }

  public static Database provideInstance(final AppModule module, final Database.DatabaseImpl databaseImpl) {
    // checkNotNull throws NullPointerException when provideDatabase returns null; the databaseImpl
    // argument is not checked.
    return Preconditions.checkNotNull(module.provideDatabase(databaseImpl));
  }
}
