/*
 * Builds a GetLegacyBenefitBannerUseCaseImpl for Koin from two repositories resolved in the given
 * scope.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetLegacyBenefitBannerUseCaseImplFactory :
    Function2<Scope, ParametersHolder, GetLegacyBenefitBannerUseCaseImpl> {
    /**
     * Arguments follow the constructor order: market settings first, then legacy strings. If
     * either definition is missing, scope.get throws before the use case is created.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetLegacyBenefitBannerUseCaseImpl =
        GetLegacyBenefitBannerUseCaseImpl(
            scope.get<MarketSettingsRepository>(),
            scope.get<LegacyStringRepository>()
        )
}
