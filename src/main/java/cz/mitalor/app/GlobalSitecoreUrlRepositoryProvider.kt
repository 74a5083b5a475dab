/*
 * Creates GlobalSitecoreUrlRepositoryImpl for Koin from the AppFlavor in the scope; the result
 * depends only on which flavor the scope supplies.
 */
package cz.mitalor.app

import cz.mitalor.app.data.repository.GlobalSitecoreUrlRepositoryImpl
import cz.mitalor.app.domain.model.AppFlavor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GlobalSitecoreUrlRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        GlobalSitecoreUrlRepositoryImpl(
            flavor = scope.get<AppFlavor>(),
        )
}
