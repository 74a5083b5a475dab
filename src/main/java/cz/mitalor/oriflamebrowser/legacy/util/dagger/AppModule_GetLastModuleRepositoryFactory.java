/*
 * Supplies LastModuleRepository from AppModule.getLastModuleRepository(); the factory keeps only
 * its module, and the static getter holds the call and its null check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.app.domain.repository.LastModuleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for LastModuleRepository; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetLastModuleRepositoryFactory implements Factory<LastModuleRepository> {
  public final AppModule module;

  public AppModule_GetLastModuleRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LastModuleRepository get() {
    return getLastModuleRepository(module);
  }

  public static AppModule_GetLastModuleRepositoryFactory create(AppModule module) {
    return new AppModule_GetLastModuleRepositoryFactory(module);
  }

  public static LastModuleRepository getLastModuleRepository(AppModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getLastModuleRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
