/*
 * Returns a new ParseHeadersToCookieUseCaseImpl on every Koin invocation. It has no dependencies,
 * so the scope and parameters are never read.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.ParseHeadersToCookieUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ParseHeadersToCookieUseCaseImplFactory :
    Function2<Scope, ParametersHolder, ParseHeadersToCookieUseCaseImpl> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ParseHeadersToCookieUseCaseImpl =
        ParseHeadersToCookieUseCaseImpl()
}
