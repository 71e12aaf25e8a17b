/*
 * Supplies the AppPreference that PreferenceModule.provideAppPreferences builds from a Context.
 * The Context comes from its provider on every get(), and the module is called afresh each time.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import prefs.AppPreference;

public final class ClientConfigProvider implements Provider<AppPreference> {

  private final PreferenceModule module;
  private final Provider<Context> contextProvider;

  public ClientConfigProvider(final PreferenceModule module, final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreference get() {
    return provideInstance(module, contextProvider.get());
  }

  public static ClientConfigProvider create(final PreferenceModule module,
                                            final Provider<Context> contextProvider) {
    return new ClientConfigProvider(module, contextProvider);
  }

  public static AppPreference provideInstance(final PreferenceModule module,
                                              final Context context) {
    // checkNotNull throws NullPointerException when the module yields null. The Context argument
    // is forwarded to the module without any check here.
    return Preconditions.checkNotNull(module.provideAppPreferences(context));
  }
}
