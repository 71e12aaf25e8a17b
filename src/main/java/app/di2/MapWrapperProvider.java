/*
 * Wraps a map from class keys to Object providers in a new ViewModelFactory on every get(). The
 * map is fetched from its provider each time.
 */
package app.di2;

import java.util.Map;

import javax.inject.Provider;

public final class MapWrapperProvider implements Provider<ViewModelFactory> {

  private final Provider<Map<Class<? extends Object>, Provider<Object>>> mapProvider;

  public MapWrapperProvider(final Provider<Map<Class<? extends Object>, Provider<Object>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(mapProvider.get());
  }

  public static MapWrapperProvider create(final Provider<Map<Class<? extends Object>, Provider<Object>>> mapProvider) {
    return new MapWrapperProvider(mapProvider);
  }

  public static ViewModelFactory provideInstance(final Map<Class<? extends Object>, Provider<Object>> map) {
    // No null check runs on the map before it reaches the ViewModelFactory constructor, unlike the
    // module-backed providers in this package.
    return new ViewModelFactory(map);
  }
}
