/*
 * Builds LogOrderEventUseCaseImpl for Koin from a SavedProductsQuantityRepository and a
 * GetFormattedTotalPriceOfProducts taken from the scope; the parameters holder is ignored.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.GetFormattedTotalPriceOfProducts
import cz.mitalor.app.domain.usecase.LogOrderEventUseCaseImpl
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object LogOrderEventUseCaseFactory : (
  Scope,
  ParametersHolder,
) -> LogOrderEventUseCaseImpl {
  /**
   * Both lookups throw if the scope lacks a matching definition.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): LogOrderEventUseCaseImpl =
      LogOrderEventUseCaseImpl(scope.get<SavedProductsQuantityRepository>(),
      scope.get<GetFormattedTotalPriceOfProducts>())
}
