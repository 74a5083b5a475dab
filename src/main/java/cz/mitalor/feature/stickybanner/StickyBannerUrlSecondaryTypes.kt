/*
 * Option block for the URL repository definition that adds StickyBannerUrlRepository as a
 * secondary type, so callers asking for the interface get the same singleton.
 */
package cz.mitalor.feature.stickybanner

import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerUrlRepositoryImpl
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerUrlRepository
import org.koin.core.definition.BeanDefinition

val StickyBannerUrlSecondaryTypes: Function1<BeanDefinition<StickyBannerUrlRepositoryImpl>, Unit> = fun BeanDefinition<StickyBannerUrlRepositoryImpl>.() {
    secondaryTypes = secondaryTypes + StickyBannerUrlRepository::class
}
