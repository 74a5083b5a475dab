/*
 * Supplies the SessionManager by delegating to the AppModule given at construction. Both access
 * paths throw a NullPointerException with the shown message if the module returns null.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.oriflamebrowser.account.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  public AppModule_GetSessionManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The module is asked on every call, and this class holds no session object itself.
   */
  @Override
  public SessionManager get() {
    return Preconditions.checkNotNull(
        module.getSessionManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetSessionManagerFactory create(AppModule module) {
    return new AppModule_GetSessionManagerFactory(module);
  }

  /**
   * This runs the same checked lookup without building a factory.
   */
  public static SessionManager proxyGetSessionManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getSessionManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
