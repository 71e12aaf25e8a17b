/*
 * Supplies the OkHttpClient that AppModule.provideOkHttpClient builds from a UserPreference, a
 * Context, a String and an AppPreference. Each get() resolves all four providers and calls the
 * module afresh. The constructor and create only store the providers, so no input is fetched until
 * get() runs. provideInstance can be called directly with values that are already resolved.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import prefs.AppPreference;
import prefs.UserPreference;

/**
 * Builds network.OkHttpClient through AppModule.provideOkHttpClient from both preference types, a
 * Context and the device id. Java evaluates get() arguments left to right, so the order is
 * UserPreference, Context, device id, AppPreference.
 */
public final class ClientProvider implements Provider<OkHttpClient> {

  private final AppModule module;
  private final Provider<UserPreference> userPreferenceProvider;
  private final Provider<Context> contextProvider;
  /** The device id (StringProvider), which goes into provideOkHttpClient's deviceId. */
  private final Provider<String> baseUrlProvider;
  private final Provider<AppPreference> appPreferenceProvider;

  public ClientProvider(final AppModule module, final Provider<UserPreference> userPreferenceProvider,
                        final Provider<Context> contextProvider, final Provider<String> baseUrlProvider,
                        final Provider<AppPreference> appPreferenceProvider) {
    this.module = module;
    this.userPreferenceProvider = userPreferenceProvider;
    this.contextProvider = contextProvider;
    // This is the only input typed String, so any other Provider<String> bound here would compile
    // just as well. Its value becomes the third argument of provideOkHttpClient, placed between
    // the Context and the AppPreference.
    this.baseUrlProvider = baseUrlProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, userPreferenceProvider.get(), contextProvider.get(), baseUrlProvider.get(),
      appPreferenceProvider.get());
  }

  public static ClientProvider create(final AppModule module,
                                      final Provider<UserPreference> userPreferenceProvider,
                                      final Provider<Context> contextProvider, final Provider<String> baseUrlProvider,
                                      final Provider<AppPreference> appPreferenceProvider) {
    return new ClientProvider(module, userPreferenceProvider, contextProvider, baseUrlProvider, appPreferenceProvider);
  }

  public static OkHttpClient provideInstance(final AppModule module, final UserPreference userPreference,
                                           final Context context, final String baseUrl,
                                           final AppPreference appPreference) {
    // checkNotNull rejects a null client with NullPointerException; none of the four inputs are
    // checked here.
    return Preconditions.checkNotNull(module.provideOkHttpClient(userPreference,
      context, baseUrl, appPreference));
  }
}
