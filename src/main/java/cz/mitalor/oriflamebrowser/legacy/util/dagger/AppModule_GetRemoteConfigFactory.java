/*
 * Supplies RemoteConfig from AppModule.getRemoteConfig(); create binds one module, and the static
 * getter performs the call and the null check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RemoteConfig; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetRemoteConfigFactory implements Factory<RemoteConfig> {
  public final AppModule module;

  public AppModule_GetRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfig get() {
    return getRemoteConfig(module);
  }

  public static AppModule_GetRemoteConfigFactory create(AppModule module) {
    return new AppModule_GetRemoteConfigFactory(module);
  }

  public static RemoteConfig getRemoteConfig(AppModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
