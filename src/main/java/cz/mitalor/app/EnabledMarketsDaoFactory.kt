/*
 * Resolves MarketDatabase from the scope and returns its enabled-markets DAO. The parameters
 * holder is unused, and the database is fetched again on each invocation.
 */
package cz.mitalor.app

import cz.mitalor.app.data.database.MarketDatabase
import cz.mitalor.app.data.datasource.local.EnabledMarketsDBDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnabledMarketsDaoFactory : Function2<Scope, ParametersHolder, EnabledMarketsDBDao> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): EnabledMarketsDBDao =
      scope.get<MarketDatabase>(MarketDatabase::class, null, null).enabledMarketsDao()
}
