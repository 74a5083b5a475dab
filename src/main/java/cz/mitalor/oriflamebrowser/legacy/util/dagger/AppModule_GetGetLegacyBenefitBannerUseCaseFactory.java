/*
 * Supplies GetLegacyBenefitBannerUseCase from AppModule.getGetLegacyBenefitBannerUseCase(); create
 * binds one module, and the static getter does the call and the null check.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GetLegacyBenefitBannerUseCase; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetGetLegacyBenefitBannerUseCaseFactory implements Factory<GetLegacyBenefitBannerUseCase> {
  public final AppModule module;

  public AppModule_GetGetLegacyBenefitBannerUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GetLegacyBenefitBannerUseCase get() {
    return getGetLegacyBenefitBannerUseCase(module);
  }

  public static AppModule_GetGetLegacyBenefitBannerUseCaseFactory create(AppModule module) {
    return new AppModule_GetGetLegacyBenefitBannerUseCaseFactory(module);
  }

  public static GetLegacyBenefitBannerUseCase getGetLegacyBenefitBannerUseCase(AppModule instance) {
    // Both fragment injectors that take this use case depend on this check; a null throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getGetLegacyBenefitBannerUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
