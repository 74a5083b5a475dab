/*
 * Provides CookieInteractor to Dagger by calling AppModule.getCookieInteractor(); create binds a
 * factory to one module, while the static method lets callers reach the module without a factory.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.domain.CookieInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CookieInteractor; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetCookieInteractorFactory implements Factory<CookieInteractor> {
  public final AppModule module;

  public AppModule_GetCookieInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CookieInteractor get() {
    return getCookieInteractor(module);
  }

  public static AppModule_GetCookieInteractorFactory create(AppModule module) {
    return new AppModule_GetCookieInteractorFactory(module);
  }

  public static CookieInteractor getCookieInteractor(AppModule instance) {
    // A null result throws NullPointerException with this message, so consumers of this binding
    // never receive null.
    return Preconditions.checkNotNull(instance.getCookieInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
