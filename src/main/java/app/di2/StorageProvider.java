/*
 * Hands out the FirebaseStorage returned by AppModule.provideFirebaseStorage, asking the module
 * again on every get().
 */
package app.di2;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageProvider implements Provider<FirebaseStorage> {

  private final AppModule module;

  public StorageProvider(final AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return provideInstance(module);
  }

  public static StorageProvider create(final AppModule module) {
    return new StorageProvider(module);
  }

  public static FirebaseStorage provideInstance(final AppModule module) {
    // checkNotNull throws NullPointerException if the module returns null instead of a storage
    // instance.
    return Preconditions.checkNotNull(module.provideFirebaseStorage());
  }
}
