/*
 * Lets a Koin bean definition of GetWebContentsDebuggingEnabledUseCaseImpl also be resolved as
 * GetWebContentsDebuggingEnabledUseCase.
 */
package cz.mitalor.feature.browser

import cz.mitalor.feature.browser.domain.usecase.GetWebContentsDebuggingEnabledUseCase
import cz.mitalor.feature.browser.domain.usecase.GetWebContentsDebuggingEnabledUseCaseImpl

import org.koin.core.definition.BeanDefinition

/**
 * Appends rather than overwrites, so any secondary types added earlier are kept.
 */
internal val WebContentsDebuggingBinding: BeanDefinition<GetWebContentsDebuggingEnabledUseCaseImpl>.() -> Unit = {
    secondaryTypes = secondaryTypes + GetWebContentsDebuggingEnabledUseCase::class
}
