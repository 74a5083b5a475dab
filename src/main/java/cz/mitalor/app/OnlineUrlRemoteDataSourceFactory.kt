/*
 * Koin factory for the online URL remote data source. Its retrofit argument is the definition
 * registered under the exact "GLOBAL_API_CLIENT_ANONYMOUS" qualifier, and the market selection
 * repository is resolved by type.
 */
package cz.mitalor.app

import cz.mitalor.app.data.datasource.remote.OnlineUrlRemoteDataSource
import cz.mitalor.app.data.datasource.remote.OnlineUrlRemoteDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object OnlineUrlRemoteDataSourceFactory :
	(Scope, ParametersHolder) -> OnlineUrlRemoteDataSource {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OnlineUrlRemoteDataSource =
		OnlineUrlRemoteDataSourceImpl(
			retrofit = scope.get(named("GLOBAL_API_CLIENT_ANONYMOUS")),
			marketSelectionRepository = scope.get()
		)
}
