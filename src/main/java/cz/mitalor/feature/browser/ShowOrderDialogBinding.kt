/*
 * Lets a Koin bean definition of ShowOrderDialogUseCaseImpl also be resolved through its
 * ShowOrderDialogUseCase interface.
 */
package cz.mitalor.feature.browser

import cz.mitalor.feature.browser.presentation.ui.dialog.ShowOrderDialogUseCase
import cz.mitalor.feature.browser.presentation.ui.dialog.ShowOrderDialogUseCaseImpl

import org.koin.core.definition.BeanDefinition

/**
 * Appends to the existing secondary types, so bindings added earlier stay in place.
 */
@Suppress("ktlint:standard:property-naming")
internal val ShowOrderDialogBinding: BeanDefinition<ShowOrderDialogUseCaseImpl>.() -> Unit = {
    secondaryTypes = secondaryTypes + ShowOrderDialogUseCase::class
}
