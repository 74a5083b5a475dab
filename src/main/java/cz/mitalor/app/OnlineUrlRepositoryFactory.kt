/*
 * Koin factory for the online URL repository. The market database's online URL DAO serves as the
 * local source, while the remote source and the market selection repository come from the scope by
 * inferred type.
 */
package cz.mitalor.app

import cz.mitalor.app.data.database.MarketDatabase
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnlineUrlRepositoryFactory : (Scope, ParametersHolder) -> OnlineUrlRepository {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OnlineUrlRepository =
		OnlineUrlRepositoryImpl(
			localDataSource = scope.get<MarketDatabase>().onlineUrlDao(),
			remoteDataSource = scope.get(),
			marketSelectionRepository = scope.get()
		)
}
