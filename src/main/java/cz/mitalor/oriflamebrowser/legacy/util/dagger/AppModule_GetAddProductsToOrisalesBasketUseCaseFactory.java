/*
 * Hands AddProductsToOrisalesBasketUseCase to Dagger. Each get() asks AppModule again, so whether
 * callers share one instance depends on what getAddProductsToOrisalesBasketUseCase returns.
 */
package cz.mitalor.oriflamebrowser.legacy.util.dagger;

import cz.mitalor.oriflamebrowser.legacy.domain.usecase.AddProductsToOrisalesBasketUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetAddProductsToOrisalesBasketUseCaseFactory implements Factory<AddProductsToOrisalesBasketUseCase> {
  public final AppModule module;

  public AppModule_GetAddProductsToOrisalesBasketUseCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AddProductsToOrisalesBasketUseCase get() {
    return getAddProductsToOrisalesBasketUseCase(module);
  }

  /**
   * create and the constructor are equivalent; both only capture the module.
   */
  public static AppModule_GetAddProductsToOrisalesBasketUseCaseFactory create(AppModule module) {
    return new AppModule_GetAddProductsToOrisalesBasketUseCaseFactory(module);
  }

  public static AddProductsToOrisalesBasketUseCase getAddProductsToOrisalesBasketUseCase(
      AppModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getAddProductsToOrisalesBasketUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
