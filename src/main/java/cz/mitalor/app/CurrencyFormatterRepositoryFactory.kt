/*
 * Builds the currency formatter repository as a Koin definition function, resolving
 * MarketSelectionRepository and EnabledMarketsRepository from the scope and handing both to
 * CurrencyFormatterRepositoryImpl; each lookup throws if the scope lacks that definition.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepositoryImpl
import cz.mitalor.feature.initial.screens.domain.repository.EnabledMarketsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CurrencyFormatterRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CurrencyFormatterRepositoryImpl(
            scope.get<MarketSelectionRepository>(),
            scope.get<EnabledMarketsRepository>(),
        )
}
