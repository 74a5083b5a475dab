/*
 * Creates a new FixMarketIdUseCaseImpl from the shared package on each Koin invocation. It reads
 * neither the scope nor the parameters.
 */
package cz.mitalor.app

import cz.mitalor.shared.FixMarketIdUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FixMarketIdUseCaseImplFactory :
    Function2<Scope, ParametersHolder, FixMarketIdUseCaseImpl> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): FixMarketIdUseCaseImpl =
        FixMarketIdUseCaseImpl()
}
