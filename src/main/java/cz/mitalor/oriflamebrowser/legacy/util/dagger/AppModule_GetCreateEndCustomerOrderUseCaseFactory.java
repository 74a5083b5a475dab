/*
 * Supplies CreateEndCustomerOrderUseCase from AppModule.getCreateEndCustomerOrderUseCase(); the
 * factory keeps only the module, and the static getter can be used without building a factory.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.domain.usecase.CreateEndCustomerOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CreateEndCustomerOrderUseCase; get() defers to AppModule on every call and holds no instance.
 */
public final class AppModule_GetCreateEndCustomerOrderUseCaseFactory implements Factory<CreateEndCustomerOrderUseCase> {
  /**
   * Stored without a null check; a null module fails only when get() runs.
   */
  public final AppModule module;

  public AppModule_GetCreateEndCustomerOrderUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CreateEndCustomerOrderUseCase get() {
    return getCreateEndCustomerOrderUseCase(module);
  }

  public static AppModule_GetCreateEndCustomerOrderUseCaseFactory create(AppModule module) {
    return new AppModule_GetCreateEndCustomerOrderUseCaseFactory(module);
  }

  public static CreateEndCustomerOrderUseCase getCreateEndCustomerOrderUseCase(AppModule instance) {
    // A null use case from the module throws NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.getCreateEndCustomerOrderUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
