/*
 * Supplies the CookieInteractor by delegating to the AppModule passed at construction. A null
 * result fails fast with a NullPointerException instead of reaching the code that requested it.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.oriflamebrowser.domain.CookieInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetCookieInteractorFactory implements Factory<CookieInteractor> {
  private final AppModule module;

  public AppModule_GetCookieInteractorFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The module is consulted on every call, and this class caches nothing.
   */
  @Override
  public CookieInteractor get() {
    return Preconditions.checkNotNull(
        module.getCookieInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetCookieInteractorFactory create(AppModule module) {
    return new AppModule_GetCookieInteractorFactory(module);
  }

  /**
   * This is the same null-checked lookup, taken directly from a module instance.
   */
  public static CookieInteractor proxyGetCookieInteractor(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getCookieInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
