/*
 * Koin factory that builds the backend configuration repository from other definitions in the
 * given scope. It reads the app build first, then resolves the repositories and the environment by
 * type. The build's logs flag becomes the logging switch. The parameters holder is never read.
 */
package cz.mitalor.app

import cz.mitalor.app.data.repository.BackendConfigRepository
import cz.mitalor.app.data.repository.BackendConfigRepositoryImpl
import cz.mitalor.app.domain.repository.AccessTokenRequestBodiesRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.app.domain.repository.RequestsApplicationIdRepository
import cz.mitalor.app.domain.repository.UserAgentRepository
import cz.mitalor.base.app.AppBuild
import cz.mitalor.oriflamebackend.model.Environment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BackendConfigRepositoryFactory :
	(Scope, ParametersHolder) -> BackendConfigRepository {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BackendConfigRepository {
		// The build is resolved before the other dependencies
		val build = scope.get<AppBuild>()
		// Each scope.get throws if its type has no definition in the scope, so AppBuild,
		// Environment and all four repository types must be registered before this runs.
		return BackendConfigRepositoryImpl(
			requestsApplicationIdRepository = scope.get<RequestsApplicationIdRepository>(),
			accessTokenRequestBodiesRepository = scope.get<AccessTokenRequestBodiesRepository>(),
			environment = scope.get<Environment>(),
			loggingEnabled = build.logs,
			userAgentRepository = scope.get<UserAgentRepository>(),
			onlineUrlRepository = scope.get<OnlineUrlRepository>(),
		)
	}
}
