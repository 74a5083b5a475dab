/*
 * Supplies the CountryInteractor by asking the AppModule captured at construction. Both access
 * paths turn a null from the module into a NullPointerException carrying the message shown.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.oriflamebrowser.domain.CountryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetCountryInteractorFactory implements Factory<CountryInteractor> {
  private final AppModule module;

  public AppModule_GetCountryInteractorFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each request calls the module again, so instance sharing depends only on what the module
   * returns.
   */
  @Override
  public CountryInteractor get() {
    return Preconditions.checkNotNull(
        module.getCountryInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetCountryInteractorFactory create(AppModule module) {
    return new AppModule_GetCountryInteractorFactory(module);
  }

  /**
   * This lets a module instance be queried with the same check and no factory object.
   */
  public static CountryInteractor proxyGetCountryInteractor(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getCountryInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
