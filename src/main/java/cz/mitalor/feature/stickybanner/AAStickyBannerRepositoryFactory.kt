/*
 * Koin definition for the AA sticky banner repository, which the module registers under the
 * AA_STICKY_BANNER_REPOSITORY qualifier; call parameters are ignored.
 */
package cz.mitalor.feature.stickybanner

import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import cz.mitalor.feature.stickybanner.domain.repository.AAStickyBannerRepositoryImpl
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AAStickyBannerRepositoryFactory: Function2<Scope, ParametersHolder, StickyBannerRepository> = fun Scope.(params: ParametersHolder): StickyBannerRepository {
    // Fails on first use if no unqualified AAMarketSettingsRepository is registered.
    return AAStickyBannerRepositoryImpl(get<AAMarketSettingsRepository>(qualifier = null, parameters = null))
}
