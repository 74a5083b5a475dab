/*
 * Returns a new ParseUrlParameterUseCaseImpl on every Koin invocation. It has no dependencies, so
 * the scope and parameters are never read.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.ParseUrlParameterUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ParseUrlParameterUseCaseImplFactory :
    Function2<Scope, ParametersHolder, ParseUrlParameterUseCaseImpl> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ParseUrlParameterUseCaseImpl =
        ParseUrlParameterUseCaseImpl()
}
