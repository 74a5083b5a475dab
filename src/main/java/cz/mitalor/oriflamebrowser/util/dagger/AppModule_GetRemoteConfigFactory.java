/*
 * Supplies the RemoteConfig by asking the AppModule captured at construction. A null from the
 * module fails at once with a NullPointerException carrying the message shown.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetRemoteConfigFactory implements Factory<RemoteConfig> {
  private final AppModule module;

  public AppModule_GetRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Every call delegates to the module again, and no result is cached here.
   */
  @Override
  public RemoteConfig get() {
    return Preconditions.checkNotNull(
        module.getRemoteConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetRemoteConfigFactory create(AppModule module) {
    return new AppModule_GetRemoteConfigFactory(module);
  }

  /**
   * This is the same null-checked call, made directly on a module instance.
   */
  public static RemoteConfig proxyGetRemoteConfig(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getRemoteConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
