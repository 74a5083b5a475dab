/*
 * Builds a GetStaticApiUrlUseCaseImpl for Koin, injecting the AppFlavor instance found in the
 * scope.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.usecase.GetStaticApiUrlUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetStaticApiUrlUseCaseImplFactory :
    Function2<Scope, ParametersHolder, GetStaticApiUrlUseCaseImpl> {
    /**
     * The graph must hold an AppFlavor definition; otherwise scope.get throws when this factory
     * runs.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetStaticApiUrlUseCaseImpl =
        GetStaticApiUrlUseCaseImpl(scope.get<AppFlavor>())
}
