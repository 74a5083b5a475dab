/*
 * Provides CheckHasRequiredTermsUseCase for injection. Each get() is forwarded to
 * AppModule.getCheckHasRequiredTermsUseCase, and the static method can be used with a module
 * directly, without a factory instance.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.feature.terms.domain.usecase.CheckHasRequiredTermsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetCheckHasRequiredTermsUseCaseFactory implements Factory<CheckHasRequiredTermsUseCase> {
  public final AppModule module;

  public AppModule_GetCheckHasRequiredTermsUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CheckHasRequiredTermsUseCase get() {
    return getCheckHasRequiredTermsUseCase(module);
  }

  public static AppModule_GetCheckHasRequiredTermsUseCaseFactory create(AppModule module) {
    return new AppModule_GetCheckHasRequiredTermsUseCaseFactory(module);
  }

  public static CheckHasRequiredTermsUseCase getCheckHasRequiredTermsUseCase(AppModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // consumers never get a null use case.
    return Preconditions.checkNotNull(instance.getCheckHasRequiredTermsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
