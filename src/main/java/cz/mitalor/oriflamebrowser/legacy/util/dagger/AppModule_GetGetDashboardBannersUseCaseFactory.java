/*
 * Supplies GetDashboardBannersUseCase from AppModule.getGetDashboardBannersUseCase(); the factory
 * keeps only its module, and every request passes through the static getter and its null check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.feature.dashboard.domain.usecase.GetDashboardBannersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetDashboardBannersUseCase; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetGetDashboardBannersUseCaseFactory implements Factory<GetDashboardBannersUseCase> {
  public final AppModule module;

  public AppModule_GetGetDashboardBannersUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GetDashboardBannersUseCase get() {
    return getGetDashboardBannersUseCase(module);
  }

  public static AppModule_GetGetDashboardBannersUseCaseFactory create(AppModule module) {
    return new AppModule_GetGetDashboardBannersUseCaseFactory(module);
  }

  public static GetDashboardBannersUseCase getGetDashboardBannersUseCase(AppModule instance) {
    // This value feeds the dashboard fragment's injector; a null here throws NullPointerException
    // with this message before any field is set.
    return Preconditions.checkNotNull(instance.getGetDashboardBannersUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
