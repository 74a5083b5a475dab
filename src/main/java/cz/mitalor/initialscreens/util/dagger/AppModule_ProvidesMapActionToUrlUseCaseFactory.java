/*
 * Adapts AppModule's providesMapActionToUrlUseCase method to the Dagger Factory interface. The
 * method needs a SessionManager, so the factory holds a provider for it instead of a fixed
 * instance. Each get() first asks that provider for a SessionManager and then builds the use case
 * from it. A null use case is thrown as a NullPointerException with the message shown.
 */
package cz.mitalor.initialscreens.util.dagger;

import cz.mitalor.initialscreens.domain.usecase.MapActionToUrlUseCase;
import cz.mitalor.initialscreens.manager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMapActionToUrlUseCaseFactory
    implements Factory<MapActionToUrlUseCase> {
  private final AppModule module;

  /**
   * Read on every get(), so whether each use case sees the same SessionManager depends entirely on
   * the provider passed in.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProvidesMapActionToUrlUseCaseFactory(
      AppModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MapActionToUrlUseCase get() {
    return Preconditions.checkNotNull(
        module.providesMapActionToUrlUseCase(sessionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidesMapActionToUrlUseCaseFactory create(
      AppModule module, Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProvidesMapActionToUrlUseCaseFactory(module, sessionManagerProvider);
  }

  /**
   * Static variant that takes the SessionManager directly, for callers without a provider, with
   * the same null check.
   */
  public static MapActionToUrlUseCase proxyProvidesMapActionToUrlUseCase(
      AppModule instance, SessionManager sessionManager) {
    return Preconditions.checkNotNull(
        instance.providesMapActionToUrlUseCase(sessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
