/*
 * Supplies LegacyStringRepository from AppModule.getLegacyStringRepository(); create wraps one
 * module, and the static getter performs the call and the null check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.app.domain.repository.LegacyStringRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for LegacyStringRepository; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetLegacyStringRepositoryFactory implements Factory<LegacyStringRepository> {
  public final AppModule module;

  public AppModule_GetLegacyStringRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LegacyStringRepository get() {
    return getLegacyStringRepository(module);
  }

  public static AppModule_GetLegacyStringRepositoryFactory create(AppModule module) {
    return new AppModule_GetLegacyStringRepositoryFactory(module);
  }

  public static LegacyStringRepository getLegacyStringRepository(AppModule instance) {
    // A null repository from the module is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getLegacyStringRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
