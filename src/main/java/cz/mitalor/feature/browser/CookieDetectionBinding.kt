/*
 * Lets a Koin bean definition of ShouldUseCookieDetectionUseCaseImpl also be resolved through its
 * ShouldUseCookieDetectionUseCase interface.
 */
package cz.mitalor.feature.browser

import cz.mitalor.feature.browser.domain.usecase.url.ShouldUseCookieDetectionUseCase
import cz.mitalor.feature.browser.domain.usecase.url.ShouldUseCookieDetectionUseCaseImpl

import org.koin.core.definition.BeanDefinition

/**
 * Appends to the secondary types already on the definition rather than replacing them, so other
 * bindings stay in place.
 */
@Suppress("ktlint:standard:property-naming")
internal val CookieDetectionBinding: BeanDefinition<ShouldUseCookieDetectionUseCaseImpl>.() -> Unit = {
    secondaryTypes = secondaryTypes + ShouldUseCookieDetectionUseCase::class
}
