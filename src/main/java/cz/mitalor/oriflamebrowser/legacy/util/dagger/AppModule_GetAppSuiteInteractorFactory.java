/*
 * Forwards each Dagger request for AppSuiteInteractor to AppModule.getAppSuiteInteractor. The
 * factory holds no interactor itself, only the module passed to create or the constructor.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.domain.AppSuiteInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAppSuiteInteractorFactory implements Factory<AppSuiteInteractor> {
  public final AppModule module;

  public AppModule_GetAppSuiteInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppSuiteInteractor get() {
    return getAppSuiteInteractor(module);
  }

  public static AppModule_GetAppSuiteInteractorFactory create(AppModule module) {
    return new AppModule_GetAppSuiteInteractorFactory(module);
  }

  public static AppSuiteInteractor getAppSuiteInteractor(AppModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module yields null, so
    // injection never receives null.
    return Preconditions.checkNotNull(instance.getAppSuiteInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
