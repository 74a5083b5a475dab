/*
 * Koin factory for the market settings remote data source. It pairs the client registered under
 * the exact "apollo_client" qualifier with the market selection repository, whose type Koin infers
 * from the constructor parameter.
 */
package cz.mitalor.app

import cz.mitalor.app.data.datasource.remote.AAMarketSettingsRemoteDataSource
import cz.mitalor.app.data.datasource.remote.AAMarketSettingsRemoteDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object MarketSettingsRemoteDataSourceFactory :
	(Scope, ParametersHolder) -> AAMarketSettingsRemoteDataSource {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AAMarketSettingsRemoteDataSource =
		AAMarketSettingsRemoteDataSourceImpl(
			apolloClient = scope.get(named("apollo_client")),
			marketSelectionRepository = scope.get()
		)
}
