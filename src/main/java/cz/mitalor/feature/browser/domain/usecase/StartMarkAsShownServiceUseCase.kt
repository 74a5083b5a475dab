/*
 * Contract exposing an invoke operator, so instances are called like functions.
 */
package cz.mitalor.feature.browser.domain.usecase

interface StartMarkAsShownServiceUseCase {

    operator fun invoke()
}
