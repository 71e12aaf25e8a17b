/*
 * Builds a SearchRepository.Impl whose only dependency is an IlrangService; get() fetches that
 * service from the wrapped provider and constructs a new repository on every call.
 */
package app.di;

import com.weltalio.network.service.IlrangService;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SingleDependencyFactory implements Provider {
  private final Provider ilrangServiceProvider;

  public SingleDependencyFactory(Provider ilrangServiceProvider) {
    this.ilrangServiceProvider = ilrangServiceProvider;
  }

  public static SingleDependencyFactory create(Provider ilrangServiceProvider) {
    return new SingleDependencyFactory(ilrangServiceProvider);
  }

  /**
   * Builds the repository straight from a service the caller already holds, without a provider.
   */
  public static SearchRepository.Impl newInstance(IlrangService ilrangService) {
    return new SearchRepository.Impl(ilrangService);
  }

  @Override
  public SearchRepository.Impl get() {
    return newInstance((IlrangService) ilrangServiceProvider.get());
  }
}
