/*
 * Supplies RegisterPushToAzureUseCase from AppModule.getRegisterPushToAzureUseCase(); the factory
 * holds only its module, and the static getter makes the call and checks it.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RegisterPushToAzureUseCase; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetRegisterPushToAzureUseCaseFactory implements Factory<RegisterPushToAzureUseCase> {
  /**
   * Stored without a null check; a null module fails only when get() is called.
   */
  public final AppModule module;

  public AppModule_GetRegisterPushToAzureUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RegisterPushToAzureUseCase get() {
    return getRegisterPushToAzureUseCase(module);
  }

  public static AppModule_GetRegisterPushToAzureUseCaseFactory create(AppModule module) {
    return new AppModule_GetRegisterPushToAzureUseCaseFactory(module);
  }

  public static RegisterPushToAzureUseCase getRegisterPushToAzureUseCase(AppModule instance) {
    // A null use case from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getRegisterPushToAzureUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
