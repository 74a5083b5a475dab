/*
 * Adapts AppModule's providesRouter method to the Dagger Factory interface, so a component can
 * obtain a Router through get(). Each get() calls the module again, so a component that wants one
 * shared Router must wrap this factory. A null result is thrown as a NullPointerException with the
 * message shown.
 */
package cz.mitalor.initialscreens.util.dagger;

import cz.mitalor.initialscreens.util.routing.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesRouterFactory implements Factory<Router> {
  private final AppModule module;

  public AppModule_ProvidesRouterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return Preconditions.checkNotNull(
        module.providesRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesRouterFactory create(AppModule module) {
    return new AppModule_ProvidesRouterFactory(module);
  }

  public static Router proxyProvidesRouter(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
