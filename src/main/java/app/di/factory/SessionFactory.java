/*
 * Builds a new Session from a Context and a CacheStore on each get(), resolving the Context
 * provider before the store provider.
 */
package app.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<Session> {

  private final Provider<Context> contextProvider;
  private final Provider<CacheStore> storeProvider;

  public SessionFactory(final Provider<Context> contextProvider, final Provider<CacheStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Session get() {
    return provideInstance(contextProvider.get(), storeProvider.get());
  }

  public static SessionFactory create(final Provider<Context> contextProvider,
                                      final Provider<CacheStore> storeProvider) {
    return new SessionFactory(contextProvider, storeProvider);
  }

  public static Session provideInstance(final Context context,
                                        final Object store) {
    // The store parameter is typed Object, so any value compiles here. An argument that is not a
    // CacheStore fails at this cast with ClassCastException, while null passes through the cast as
    // null.
    return new Session(context, (CacheStore) store);
  }
}
