/*
 * Builds a SelectMarketUseCaseImpl for Koin from five dependencies resolved in the scope. These
 * are the market selection repository, both string repositories, the analytics property use case
 * and the payment providers repository.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.PaymentProvidersRepository
import cz.mitalor.app.domain.usecase.AnalyticsPropertyUseCase
import cz.mitalor.app.domain.usecase.SelectMarketUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SelectMarketUseCaseImplFactory :
    Function2<Scope, ParametersHolder, SelectMarketUseCaseImpl> {
    /**
     * Arguments follow the constructor order. The market selection repository is the same type the
     * deselect factory injects. The payment providers repository type is also used by two other
     * factories here.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SelectMarketUseCaseImpl =
        SelectMarketUseCaseImpl(
            scope.get<MarketSelectionRepository>(),
            scope.get<AAStringRepository>(),
            scope.get<LegacyStringRepository>(),
            scope.get<AnalyticsPropertyUseCase>(),
            scope.get<PaymentProvidersRepository>()
        )
}
