/*
 * Supplies the SettingsManager by calling the AppModule held since construction. A null result is
 * turned into a NullPointerException with the message shown, on both the instance and static
 * paths.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.oriflamebrowser.manager.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSettingsManagerFactory implements Factory<SettingsManager> {
  private final AppModule module;

  public AppModule_GetSettingsManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each request goes back to the module, and nothing is remembered between calls.
   */
  @Override
  public SettingsManager get() {
    return Preconditions.checkNotNull(
        module.getSettingsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetSettingsManagerFactory create(AppModule module) {
    return new AppModule_GetSettingsManagerFactory(module);
  }

  /**
   * This lets a caller run the same null check directly on a module instance.
   */
  public static SettingsManager proxyGetSettingsManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getSettingsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
