/*
 * Declares the sticky banner module's three lazy singletons: the OA repository, the AA repository
 * and the URL repository. The OA and URL implementations are also bound to their interfaces
 * through secondary-type option blocks. The AA implementation is reachable only by its named
 * qualifier, so two StickyBannerRepository definitions can exist side by side.
 */
package cz.mitalor.feature.stickybanner

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.stickybanner.domain.repository.OAStickyBannerRepositoryImpl
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerRepository
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerUrlRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

val stickyBannerDataModuleDefinition: Function1<Module, Unit> = fun Module.() {
    single<OAStickyBannerRepositoryImpl>(
        qualifier = null,
        createdAtStart = false,
        definition = { params: ParametersHolder ->
            OAStickyBannerRepositoryImpl(
                get<MarketSettingsRepository>(qualifier = null, parameters = null),
                get<LegacyStringRepository>(qualifier = null, parameters = null),
            )
        },
    ).onOptions(OAStickyBannerSecondaryTypes)
    // The qualifier keeps this from clashing with the unqualified StickyBannerRepository binding
    // added to the OA definition above.
    single<StickyBannerRepository>(
        qualifier = named(AA_STICKY_BANNER_REPOSITORY),
        createdAtStart = false,
        definition = AAStickyBannerRepositoryFactory,
    )
    single<StickyBannerUrlRepositoryImpl>(
        qualifier = null,
        createdAtStart = false,
        definition = { params: ParametersHolder -> StickyBannerUrlRepositoryImpl() },
    ).onOptions(StickyBannerUrlSecondaryTypes)
}
