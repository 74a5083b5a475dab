/*
 * Supplies the UrlInteractor by delegating to the AppModule passed in at construction. Both get()
 * and the static proxy reject a null from the module with a NullPointerException carrying the
 * shown message.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.oriflamebackend.interactors.UrlInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetUrlInteractorFactory implements Factory<UrlInteractor> {
  private final AppModule module;

  public AppModule_GetUrlInteractorFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Every call asks the module again, and this class caches no interactor.
   */
  @Override
  public UrlInteractor get() {
    return Preconditions.checkNotNull(
        module.getUrlInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetUrlInteractorFactory create(AppModule module) {
    return new AppModule_GetUrlInteractorFactory(module);
  }

  /**
   * This gives the same checked lookup without creating a factory object.
   */
  public static UrlInteractor proxyGetUrlInteractor(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getUrlInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
