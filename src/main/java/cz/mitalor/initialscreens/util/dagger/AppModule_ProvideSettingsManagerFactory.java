/*
 * Adapts AppModule's provideSettingsManager method to the Dagger Factory interface, so a component
 * can obtain a SettingsManager through get(). Each get() calls the module method again, so sharing
 * must come from a wrapper. A null result is thrown as a NullPointerException with the message
 * shown.
 */
package cz.mitalor.initialscreens.util.dagger;

import cz.mitalor.initialscreens.manager.SettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSettingsManagerFactory implements Factory<SettingsManager> {
  private final AppModule module;

  public AppModule_ProvideSettingsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SettingsManager get() {
    return Preconditions.checkNotNull(
        module.provideSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSettingsManagerFactory create(AppModule module) {
    return new AppModule_ProvideSettingsManagerFactory(module);
  }

  public static SettingsManager proxyProvideSettingsManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
