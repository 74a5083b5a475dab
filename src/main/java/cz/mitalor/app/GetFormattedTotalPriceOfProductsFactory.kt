/*
 * Builds GetFormattedTotalPriceOfProductsImpl for Koin from an ApolloClient, a
 * MarketSelectionRepository and a CurrencyFormatterRepository taken from the scope, and returns it
 * typed as the GetFormattedTotalPriceOfProducts interface.
 */
package cz.mitalor.app

import com.apollographql.apollo.ApolloClient
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.GetFormattedTotalPriceOfProducts
import cz.mitalor.app.domain.usecase.GetFormattedTotalPriceOfProductsImpl
import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

public object GetFormattedTotalPriceOfProductsFactory : (
  Scope,
  ParametersHolder,
) -> GetFormattedTotalPriceOfProducts {
  /**
   * The ApolloClient is looked up only under the qualifier apollo_client, so an unqualified client
   * does not match; the arguments follow constructor order.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): GetFormattedTotalPriceOfProducts =
      GetFormattedTotalPriceOfProductsImpl(scope.get<ApolloClient>(named("apollo_client")), scope.get<MarketSelectionRepository>(),
      scope.get<CurrencyFormatterRepository>())
}
