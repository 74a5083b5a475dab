/*
 * Supplies SharedPreferencesRepository from AppModule.getSharedPreferencesRepository(); create
 * binds one module, and the static getter holds both the call and its null check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SharedPreferencesRepository; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetSharedPreferencesRepositoryFactory implements Factory<SharedPreferencesRepository> {
  /**
   * Stored without a null check; a null module fails only when get() runs.
   */
  public final AppModule module;

  public AppModule_GetSharedPreferencesRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesRepository get() {
    return getSharedPreferencesRepository(module);
  }

  public static AppModule_GetSharedPreferencesRepositoryFactory create(AppModule module) {
    return new AppModule_GetSharedPreferencesRepositoryFactory(module);
  }

  public static SharedPreferencesRepository getSharedPreferencesRepository(AppModule instance) {
    // A null repository from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getSharedPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
