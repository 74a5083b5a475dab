/*
 * Supplies SettingsRepository from AppModule.getSettingsRepository(); the factory holds only its
 * module, and the static getter makes the call and checks it.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.app.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SettingsRepository; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetSettingsRepositoryFactory implements Factory<SettingsRepository> {
  public final AppModule module;

  public AppModule_GetSettingsRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SettingsRepository get() {
    return getSettingsRepository(module);
  }

  public static AppModule_GetSettingsRepositoryFactory create(AppModule module) {
    return new AppModule_GetSettingsRepositoryFactory(module);
  }

  public static SettingsRepository getSettingsRepository(AppModule instance) {
    // Throws NullPointerException with this message if the module returns null, so consumers never
    // receive null.
    return Preconditions.checkNotNull(instance.getSettingsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
