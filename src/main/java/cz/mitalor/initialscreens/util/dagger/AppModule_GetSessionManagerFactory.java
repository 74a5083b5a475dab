/*
 * Lets Dagger obtain a SessionManager by delegating to AppModule.getSessionManager each time one
 * is requested. The factory keeps no state beyond the module it was given through the constructor
 * or create(). A null from the module fails fast in checkNotNull rather than being injected.
 */
package cz.mitalor.initialscreens.util.dagger;

import cz.mitalor.initialscreens.manager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides initialscreens.manager.SessionManager, a different type from the
 * oriflamebrowser.account SessionManager injected into TallaviaApp.
 */
public final class AppModule_GetSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  public AppModule_GetSessionManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return Preconditions.checkNotNull(
        module.getSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetSessionManagerFactory create(AppModule module) {
    return new AppModule_GetSessionManagerFactory(module);
  }

  public static SessionManager proxyGetSessionManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
