/*
 * Builds a DeselectMarketUseCaseImpl for Koin, taking its MarketSelectionRepository from the
 * calling scope.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.DeselectMarketUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeselectMarketUseCaseImplFactory :
    Function2<Scope, ParametersHolder, DeselectMarketUseCaseImpl> {
    /**
     * Parameters passed at resolution are ignored. scope.get throws if no
     * MarketSelectionRepository definition is reachable from this scope.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DeselectMarketUseCaseImpl =
        DeselectMarketUseCaseImpl(scope.get<MarketSelectionRepository>())
}
