/*
 * Builds a CreateShareOrderLinkUseCaseImpl for Koin. The use case takes no dependencies, so the
 * scope and parameters are ignored, and each invocation returns a new instance.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.CreateShareOrderLinkUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateShareOrderLinkUseCaseImplFactory :
    Function2<Scope, ParametersHolder, CreateShareOrderLinkUseCaseImpl> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CreateShareOrderLinkUseCaseImpl =
        CreateShareOrderLinkUseCaseImpl()
}
