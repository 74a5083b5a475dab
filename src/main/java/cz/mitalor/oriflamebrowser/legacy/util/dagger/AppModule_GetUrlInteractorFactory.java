/*
 * Supplies UrlInteractor from AppModule.getUrlInteractor(); create binds one module, and the
 * static getter performs the call and the check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebackend.interactors.UrlInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UrlInteractor; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetUrlInteractorFactory implements Factory<UrlInteractor> {
  public final AppModule module;

  public AppModule_GetUrlInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UrlInteractor get() {
    return getUrlInteractor(module);
  }

  public static AppModule_GetUrlInteractorFactory create(AppModule module) {
    return new AppModule_GetUrlInteractorFactory(module);
  }

  public static UrlInteractor getUrlInteractor(AppModule instance) {
    // The dashboard fragment's injector takes this value; a null from the module throws
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.getUrlInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
