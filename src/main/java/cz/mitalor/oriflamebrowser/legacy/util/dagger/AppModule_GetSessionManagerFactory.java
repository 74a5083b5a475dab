/*
 * Supplies SessionManager from AppModule.getSessionManager(); create wraps one module, and the
 * static getter performs the call and the null check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SessionManager; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetSessionManagerFactory implements Factory<SessionManager> {
  public final AppModule module;

  public AppModule_GetSessionManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return getSessionManager(module);
  }

  public static AppModule_GetSessionManagerFactory create(AppModule module) {
    return new AppModule_GetSessionManagerFactory(module);
  }

  public static SessionManager getSessionManager(AppModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
