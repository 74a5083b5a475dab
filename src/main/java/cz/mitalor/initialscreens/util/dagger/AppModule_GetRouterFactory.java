/*
 * Adapts AppModule.getRouter to Dagger's Factory interface so the component can fetch a Router on
 * demand. Both get() and the static proxyGetRouter call the module method and throw via
 * Preconditions.checkNotNull if it returns null.
 */
package cz.mitalor.initialscreens.util.dagger;

import cz.mitalor.initialscreens.util.routing.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetRouterFactory implements Factory<Router> {
  private final AppModule module;

  public AppModule_GetRouterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return Preconditions.checkNotNull(
        module.getRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetRouterFactory create(AppModule module) {
    return new AppModule_GetRouterFactory(module);
  }

  /**
   * Static path for callers that hold the module directly, without building a factory instance.
   */
  public static Router proxyGetRouter(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
