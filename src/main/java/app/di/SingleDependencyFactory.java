package app.di;

import com.weltalio.network.service.IlrangService;

import inject.DependencyProvider;

/**
 * Supplies a new SearchRepository.Impl on every get from the single IlrangService provider.
 */
@SuppressWarnings("all")
public final class SingleDependencyFactory implements DependencyProvider {
  private final DependencyProvider ilrangServiceProvider;

  public SingleDependencyFactory(DependencyProvider ilrangServiceProvider) {
    this.ilrangServiceProvider = ilrangServiceProvider;
  }

  public static SingleDependencyFactory create(DependencyProvider ilrangServiceProvider) {
    return new SingleDependencyFactory(ilrangServiceProvider);
  }

  public static SearchRepository.Impl newInstance(IlrangService ilrangService) {
    return new SearchRepository.Impl(ilrangService);
  }

  @Override
  public SearchRepository.Impl get() {
    // A provider yielding another type fails here with ClassCastException.
    return newInstance((IlrangService) ilrangServiceProvider.get());
  }
}
