/*
 * Supplies AnalyticsUseCase to Dagger by delegating each get() to AppModule.getAnalyticsUseCase.
 * The factory caches nothing and keeps only the module it was created with.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.app.domain.usecase.AnalyticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAnalyticsUseCaseFactory implements Factory<AnalyticsUseCase> {
  public final AppModule module;

  public AppModule_GetAnalyticsUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsUseCase get() {
    return getAnalyticsUseCase(module);
  }

  public static AppModule_GetAnalyticsUseCaseFactory create(AppModule module) {
    return new AppModule_GetAnalyticsUseCaseFactory(module);
  }

  public static AnalyticsUseCase getAnalyticsUseCase(AppModule instance) {
    // checkNotNull stops a null from the module here with a NullPointerException, so consumers
    // never get null.
    return Preconditions.checkNotNull(instance.getAnalyticsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
