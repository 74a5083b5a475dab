/*
 * Koin factory for the market settings repository. It uses the market database and that database's
 * settings DAO as the local source. The remote source and the market selection repository are
 * resolved by the types the constructor expects.
 */
package cz.mitalor.app

import cz.mitalor.app.data.database.MarketDatabase
import cz.mitalor.app.data.repository.AAMarketSettingsRepositoryImpl
import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MarketSettingsRepositoryFactory : (Scope, ParametersHolder) -> AAMarketSettingsRepository {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AAMarketSettingsRepository =
		AAMarketSettingsRepositoryImpl(
			marketDatabase = scope.get<MarketDatabase>(),
			localDataSource = scope.get<MarketDatabase>().aaMarketSettingsDao(),
			remoteDataSource = scope.get(),
			marketSelectionRepository = scope.get()
		)
}
