package app.di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import prefs.AppPreference;
import retrofit2.Retrofit;

/**
 * Builds a Retrofit instance from OkHttpClient and AppPreference via AppModule.provideRetrofit.
 * AlternateRetrofitProvider takes the same inputs and yields the same type but calls
 * provideRetrofitAlternate, so the two must be kept apart by binding, not by type.
 */
public final class RetrofitProvider implements Provider<Retrofit> {

  private final AppModule module;
  private final Provider<OkHttpClient> httpClientProvider;
  private final Provider<AppPreference> appPreferenceProvider;

  public RetrofitProvider(final AppModule module,
                          final Provider<OkHttpClient> httpClientProvider,
                          final Provider<AppPreference> appPreferenceProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, httpClientProvider.get(), appPreferenceProvider.get());
  }

  public static RetrofitProvider create(final AppModule module,
                                        final Provider<OkHttpClient> httpClientProvider,
                                        final Provider<AppPreference> appPreferenceProvider) {
    return new RetrofitProvider(module, httpClientProvider, appPreferenceProvider);
  }

  public static Retrofit provideInstance(final AppModule module,
                                         final OkHttpClient httpClient,
                                         final AppPreference appPreference) {
    return Preconditions.checkNotNull(module.provideRetrofit(httpClient,
      appPreference));
  }
}
