/*
 * Bridges AppModule.getSettingsManager into Dagger: get() uses the module passed at construction,
 * while proxyGetSettingsManager takes any module instance. Both paths reject a null result with
 * the same message, so consumers can assume a non-null SettingsManager.
 */
package cz.mitalor.initialscreens.util.dagger;

import cz.mitalor.initialscreens.manager.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSettingsManagerFactory implements Factory<SettingsManager> {
  private final AppModule module;

  public AppModule_GetSettingsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SettingsManager get() {
    return Preconditions.checkNotNull(
        module.getSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetSettingsManagerFactory create(AppModule module) {
    return new AppModule_GetSettingsManagerFactory(module);
  }

  public static SettingsManager proxyGetSettingsManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
