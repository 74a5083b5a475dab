/*
 * Hands CheckNewCustomerOrderUseCase to Dagger through a Factory that calls
 * AppModule.getCheckNewCustomerOrderUseCase on each get(). The factory keeps only the module, and
 * create builds the same object as the constructor.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.domain.usecase.CheckNewCustomerOrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetCheckNewCustomerOrderUseCaseFactory implements Factory<CheckNewCustomerOrderUseCase> {
  public final AppModule module;

  public AppModule_GetCheckNewCustomerOrderUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CheckNewCustomerOrderUseCase get() {
    return getCheckNewCustomerOrderUseCase(module);
  }

  public static AppModule_GetCheckNewCustomerOrderUseCaseFactory create(AppModule module) {
    return new AppModule_GetCheckNewCustomerOrderUseCaseFactory(module);
  }

  public static CheckNewCustomerOrderUseCase getCheckNewCustomerOrderUseCase(AppModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(instance.getCheckNewCustomerOrderUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
