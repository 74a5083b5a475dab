/*
 * Koin factory that returns a new UserPropertyRepositoryImpl with no dependencies. It reads
 * nothing from either the scope or the parameters holder.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.UserPropertyRepository
import cz.mitalor.app.domain.repository.UserPropertyRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserPropertyRepositoryFactory : (Scope, ParametersHolder) -> UserPropertyRepository {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserPropertyRepository =
		UserPropertyRepositoryImpl()
}
