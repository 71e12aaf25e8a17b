package app.di2;

import android.content.Context;

import checks.Preconditions;
import image.ImageLoader;
import inject.Provider;
import prefs.UserPreference;

/**
 * Abstract. The static provideInstance returns the ImageLoader that
 * AppModule.provideSessionManager builds from the context and UserPreference.
 */
public abstract class ImageLoaderProvider implements Provider<ImageLoader> {

  public static ImageLoader provideInstance(final AppModule module, final Context applicationContext,
                                     final UserPreference userPreference) {
    return Preconditions.checkNotNull(module.provideSessionManager(applicationContext, userPreference));
  }
}
