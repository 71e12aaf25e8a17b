/*
 * Creates a new CacheStore from a Context and two Store values each time get() is called, pulling
 * each input from its own Provider. create only wraps the three providers, and provideInstance
 * does the construction, so code that already holds the resolved values can call it directly.
 */
package app.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import store.Store;

public final class CacheStoreFactory implements Factory<CacheStore> {

  private final Provider<Context> contextProvider;
  /**
   * Both Store providers share one type, so the compiler cannot catch them being swapped: the
   * second constructor argument becomes settings and the third becomes cache.
   */
  private final Provider<Store> settingsProvider;
  private final Provider<Store> cacheProvider;

  public CacheStoreFactory(Provider<Context> contextProvider,
                           Provider<Store> settingsProvider,
                           Provider<Store> cacheProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CacheStore get() {
    return provideInstance(contextProvider.get(), settingsProvider.get(), cacheProvider.get());
  }

  public static CacheStoreFactory create(Provider<Context> contextProvider,
                                         Provider<Store> settingsProvider,
                                         Provider<Store> cacheProvider) {
    return new CacheStoreFactory(contextProvider, settingsProvider, cacheProvider);
  }

  public static CacheStore provideInstance(Context context,
                                           Store settings,
                                           Store cache) {
    return new CacheStore(context, settings, cache);
  }
}
