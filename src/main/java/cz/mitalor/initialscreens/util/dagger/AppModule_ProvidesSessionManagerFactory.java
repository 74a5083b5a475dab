/*
 * Adapts AppModule's providesSessionManager method to the Dagger Factory interface, so a component
 * can obtain a SessionManager through get(). Each get() calls the module again, so a shared
 * instance needs a caching wrapper. A null result is thrown as a NullPointerException with the
 * message shown.
 */
package cz.mitalor.initialscreens.util.dagger;

import cz.mitalor.initialscreens.manager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  public AppModule_ProvidesSessionManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionManager get() {
    return Preconditions.checkNotNull(
        module.providesSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesSessionManagerFactory create(AppModule module) {
    return new AppModule_ProvidesSessionManagerFactory(module);
  }

  public static SessionManager proxyProvidesSessionManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
