/*
 * Supplies a Retrofit built by AppModule.provideRetrofitAlternate from an OkHttpClient and an
 * AppPreference. Both are fetched from their providers on every get(), and the module is called
 * again each time.
 */
package app.di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import prefs.AppPreference;
import retrofit2.Retrofit;

public final class AlternateRetrofitProvider implements Provider<Retrofit> {

  private final AppModule module;
  private final Provider<OkHttpClient> httpClientProvider;
  private final Provider<AppPreference> appPreferenceProvider;

  public AlternateRetrofitProvider(AppModule module, Provider<OkHttpClient> httpClientProvider, Provider<AppPreference> appPreferenceProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, httpClientProvider.get(), appPreferenceProvider.get());
  }

  public static AlternateRetrofitProvider create(AppModule module, Provider<OkHttpClient> httpClientProvider, Provider<AppPreference> appPreferenceProvider) {
    return new AlternateRetrofitProvider(module, httpClientProvider, appPreferenceProvider);
  }

  public static Retrofit provideInstance(AppModule module, OkHttpClient httpClient, AppPreference appPreference) {
    // checkNotNull throws NullPointerException if the module returns null, so a null Retrofit does
    // not reach callers. Only the result is checked, not the two arguments.
    return Preconditions.checkNotNull(module.provideRetrofitAlternate(httpClient, appPreference));
  }
}
