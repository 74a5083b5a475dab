/*
 * Option block for the OA repository definition that adds StickyBannerRepository as a secondary
 * type, so an unqualified get<StickyBannerRepository>() returns that singleton.
 */
package cz.mitalor.feature.stickybanner

import cz.mitalor.feature.stickybanner.domain.repository.OAStickyBannerRepositoryImpl
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerRepository
import org.koin.core.definition.BeanDefinition

val OAStickyBannerSecondaryTypes: Function1<BeanDefinition<OAStickyBannerRepositoryImpl>, Unit> = fun BeanDefinition<OAStickyBannerRepositoryImpl>.() {
    secondaryTypes = secondaryTypes + StickyBannerRepository::class
}
