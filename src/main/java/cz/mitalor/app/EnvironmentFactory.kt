/*
 * Koin factory that maps the app flavor resolved from the scope to a backend environment. UAT and
 * STG map directly, and every other flavor, including any newly added one, gets LIVE.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EnvironmentFactory : (Scope, ParametersHolder) -> Environment {

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Environment =
		when (scope.get<AppFlavor>()) {
			AppFlavor.UAT -> EnvironmentEnum.UAT
			AppFlavor.STG -> EnvironmentEnum.STG
			else -> EnvironmentEnum.LIVE
		}
}
