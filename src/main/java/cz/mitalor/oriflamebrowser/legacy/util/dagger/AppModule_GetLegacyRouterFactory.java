/*
 * Supplies LegacyRouter from AppModule.getLegacyRouter(); create binds one module, and the static
 * getter makes the call and checks it.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.LegacyRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for LegacyRouter; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetLegacyRouterFactory implements Factory<LegacyRouter> {
  public final AppModule module;

  public AppModule_GetLegacyRouterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LegacyRouter get() {
    return getLegacyRouter(module);
  }

  public static AppModule_GetLegacyRouterFactory create(AppModule module) {
    return new AppModule_GetLegacyRouterFactory(module);
  }

  public static LegacyRouter getLegacyRouter(AppModule instance) {
    // A null router from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.getLegacyRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
