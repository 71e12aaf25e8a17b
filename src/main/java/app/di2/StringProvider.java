package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the module's getAndroidId result as a plain String: the device id that ClientProvider
 * puts into every request.
 */
public final class StringProvider implements Provider<String> {

  private final AppModule module;
  private final Provider<Context> contextProvider;

  public StringProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider.get());
  }

  public static StringProvider create(AppModule module, Provider<Context> contextProvider) {
    return new StringProvider(module, contextProvider);
  }

  public static String provideInstance(AppModule module, Context context) {
    return Preconditions.checkNotNull(module.getAndroidId(context));
  }
}
