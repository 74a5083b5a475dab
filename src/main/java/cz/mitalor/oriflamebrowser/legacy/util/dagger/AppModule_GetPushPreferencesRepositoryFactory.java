/*
 * Supplies PushPreferencesRepository from AppModule.getPushPreferencesRepository(); create wraps
 * one module, and the static getter performs the call along with its null check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PushPreferencesRepository; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetPushPreferencesRepositoryFactory implements Factory<PushPreferencesRepository> {
  public final AppModule module;

  public AppModule_GetPushPreferencesRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PushPreferencesRepository get() {
    return getPushPreferencesRepository(module);
  }

  public static AppModule_GetPushPreferencesRepositoryFactory create(AppModule module) {
    return new AppModule_GetPushPreferencesRepositoryFactory(module);
  }

  public static PushPreferencesRepository getPushPreferencesRepository(AppModule instance) {
    // A null repository from the module throws NullPointerException with this message, so this
    // binding never yields null.
    return Preconditions.checkNotNull(instance.getPushPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
