/*
 * Supplies the AppSuiteInteractor by delegating to the AppModule passed in at construction. A null
 * result from the module is turned into a NullPointerException with the message shown.
 */
package cz.mitalor.oriflamebrowser.util.dagger;

import cz.mitalor.oriflamebrowser.domain.AppSuiteInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAppSuiteInteractorFactory implements Factory<AppSuiteInteractor> {
  private final AppModule module;

  public AppModule_GetAppSuiteInteractorFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module anew, so whether callers share one interactor depends only on what
   * the module returns.
   */
  @Override
  public AppSuiteInteractor get() {
    return Preconditions.checkNotNull(
        module.getAppSuiteInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_GetAppSuiteInteractorFactory create(AppModule module) {
    return new AppModule_GetAppSuiteInteractorFactory(module);
  }

  /**
   * This gives the same null-checked lookup without a factory instance.
   */
  public static AppSuiteInteractor proxyGetAppSuiteInteractor(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getAppSuiteInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
