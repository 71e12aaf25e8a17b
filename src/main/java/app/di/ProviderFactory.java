/*
 * Supplies BasicRepository.Impl objects. instance() returns one shared factory, created when the
 * holder class first loads, and get() builds a new repository on each call.
 */
package app.di;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProviderFactory implements Provider {
  public static ProviderFactory instance() {
    return InstanceHolder.instance;
  }

  public static BasicRepository.Impl newBuilder() {
    return new BasicRepository.Impl();
  }

  @Override
  public BasicRepository.Impl get() {
    return newBuilder();
  }

  private static final class InstanceHolder {
    private static final ProviderFactory instance = new ProviderFactory();
  }
}
