/*
 * Returns a new ParseCustomerIdFromJWTTokenUseCaseImpl each time Koin calls it. The use case takes
 * no constructor arguments, so the scope and parameters are unused.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.ParseCustomerIdFromJWTTokenUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ParseCustomerIdFromJWTTokenUseCaseImplFactory :
    Function2<Scope, ParametersHolder, ParseCustomerIdFromJWTTokenUseCaseImpl> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ParseCustomerIdFromJWTTokenUseCaseImpl =
        ParseCustomerIdFromJWTTokenUseCaseImpl()
}
