/*
 * Exposes the market settings DAO of the MarketDatabase resolved from the scope as its own Koin
 * binding.
 */
package cz.mitalor.app

import cz.mitalor.app.data.database.MarketDatabase
import cz.mitalor.app.data.datasource.local.MarketSettingsDBDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarketSettingsDaoFactory : Function2<Scope, ParametersHolder, MarketSettingsDBDao> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MarketSettingsDBDao {
        // The database's own lifetime comes from its binding, not from this factory.
        return scope.get<MarketDatabase>().marketSettingsDao()
    }
}
