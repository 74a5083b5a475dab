/*
 * Supplies CountryInteractor from AppModule.getCountryInteractor(); create returns a factory bound
 * to a single module instance, and the static getter performs the actual call.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.domain.CountryInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CountryInteractor; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetCountryInteractorFactory implements Factory<CountryInteractor> {
  public final AppModule module;

  public AppModule_GetCountryInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CountryInteractor get() {
    return getCountryInteractor(module);
  }

  public static AppModule_GetCountryInteractorFactory create(AppModule module) {
    return new AppModule_GetCountryInteractorFactory(module);
  }

  public static CountryInteractor getCountryInteractor(AppModule instance) {
    // Rejects a null from the module with NullPointerException and this message instead of passing
    // null on to injection sites.
    return Preconditions.checkNotNull(instance.getCountryInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
