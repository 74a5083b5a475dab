/*
 * Internal Koin factory that returns a new GetProductCodeFromUrlUseCaseImpl on each call. The use
 * case has no dependencies, so the scope and parameters go unused.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.GetProductCodeFromUrlUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetProductCodeFromUrlUseCaseImplFactory :
    Function2<Scope, ParametersHolder, GetProductCodeFromUrlUseCaseImpl> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetProductCodeFromUrlUseCaseImpl =
        GetProductCodeFromUrlUseCaseImpl()
}
