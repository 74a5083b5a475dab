/*
 * Adapts AppModule's getPreferencesRepository method to the Dagger Factory interface, so a
 * component can obtain a SharedPreferencesRepository through get(). Each get() calls the module
 * method again, and any caching comes from whoever wraps this factory. A null result becomes a
 * NullPointerException carrying the message shown.
 */
package cz.mitalor.initialscreens.util.dagger;

import cz.mitalor.initialscreens.data.repository.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetPreferencesRepositoryFactory implements Factory<SharedPreferencesRepository> {
  private final AppModule module;

  public AppModule_GetPreferencesRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesRepository get() {
    return Preconditions.checkNotNull(
        module.getPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetPreferencesRepositoryFactory create(AppModule module) {
    return new AppModule_GetPreferencesRepositoryFactory(module);
  }

  /**
   * Static variant for callers that hold a module but no factory, with the same null check.
   */
  public static SharedPreferencesRepository proxyGetPreferencesRepository(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
