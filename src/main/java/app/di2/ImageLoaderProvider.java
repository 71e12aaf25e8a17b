package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;
import common.SessionManager;
import javax.inject.Provider;
import prefs.UserPreference;

/**
 * Abstract. The static provideInstance returns the SessionManager that
 * AppModule.provideSessionManager builds from the context and UserPreference.
 */
public abstract class ImageLoaderProvider implements Provider<SessionManager> {

  public static SessionManager provideInstance(final AppModule module, final Context applicationContext,
                                     final UserPreference userPreference) {
    return Preconditions.checkNotNull(module.provideSessionManager(applicationContext, userPreference));
  }
}
