/*
 * Supplies the UserPreference that PreferenceModule.provideUserPreferences builds from a Context.
 * The Context provider is resolved, and the module is called, on every get().
 */
package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import prefs.UserPreference;

public final class HttpConfigProvider implements Provider<UserPreference> {

  private final PreferenceModule module;
  private final Provider<Context> contextProvider;

  public HttpConfigProvider(final PreferenceModule module, final Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreference get() {
    return provideInstance(module, contextProvider.get());
  }

  public static HttpConfigProvider create(final PreferenceModule module,
                                          final Provider<Context> contextProvider) {
    return new HttpConfigProvider(module, contextProvider);
  }

  public static UserPreference provideInstance(final PreferenceModule module,
                                               final Context context) {
    // checkNotNull throws NullPointerException if the module returns null. The Context is passed
    // to the module without a check.
    return Preconditions.checkNotNull(module.provideUserPreferences(context));
  }
}
