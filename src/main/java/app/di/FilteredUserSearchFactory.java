/*
 * Builds a FilteredUserSearch.Impl from three raw providers. The constructor and create only store
 * the providers, and nothing is fetched until get. get reads each provider once per call and casts
 * the results before passing them to newInstance. AppComponent skips get and calls newInstance
 * directly with values it already holds.
 */
package app.di;

import app.usecase.FilteredUserSearch;
import com.weltalio.network.service.IlrangService;
import com.weltalio.network.endpoint.RenewApi;

import javax.inject.Provider;

import prefs.UserPreference;

/**
 * Supplies a new FilteredUserSearch.Impl on every get. userPreferenceProvider must yield
 * UserPreference.
 */
@SuppressWarnings("all")
public final class FilteredUserSearchFactory implements Provider {
  private final Provider renewServiceProvider;

  private final Provider ilrangServiceProvider;

  private final Provider userPreferenceProvider;

  /**
   * RenewApi comes first here, the reverse of ThreeDependencyFactory, so swapped providers
   * fail with ClassCastException.
   */
  public FilteredUserSearchFactory(Provider renewServiceProvider, Provider ilrangServiceProvider,
      Provider userPreferenceProvider) {
    this.renewServiceProvider = renewServiceProvider;
    this.ilrangServiceProvider = ilrangServiceProvider;
    this.userPreferenceProvider = userPreferenceProvider;
  }

  public static FilteredUserSearchFactory create(Provider renewServiceProvider,
      Provider ilrangServiceProvider, Provider userPreferenceProvider) {
    return new FilteredUserSearchFactory(renewServiceProvider, ilrangServiceProvider, userPreferenceProvider);
  }

  /**
   * This is a plain pass-through to the Impl constructor. Nothing is cached, so every call yields
   * a distinct object.
   */
  public static FilteredUserSearch.Impl newInstance(RenewApi renewService, IlrangService ilrangService,
      UserPreference userPreference) {
    return new FilteredUserSearch.Impl(renewService, ilrangService, userPreference);
  }

  @Override
  public FilteredUserSearch.Impl get() {
    // The providers are asked in argument order: renew, then ilrang, then preference. If an
    // earlier one throws, the later ones are never called.
    return newInstance((RenewApi) renewServiceProvider.get(), (IlrangService) ilrangServiceProvider.get(), (UserPreference) userPreferenceProvider.get());
  }
}
