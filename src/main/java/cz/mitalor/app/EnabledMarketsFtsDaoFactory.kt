/*
 * Resolves MarketDatabase from the scope and returns its Fts DAO for enabled markets. The
 * parameters holder is unused, and the database is fetched on each invocation.
 */
package cz.mitalor.app

import cz.mitalor.app.data.database.MarketDatabase
import cz.mitalor.app.data.datasource.local.EnabledMarketsFtsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnabledMarketsFtsDaoFactory : Function2<Scope, ParametersHolder, EnabledMarketsFtsDao> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): EnabledMarketsFtsDao =
      scope.get<MarketDatabase>(MarketDatabase::class, null, null).enabledMarketsFtsDao()
}
