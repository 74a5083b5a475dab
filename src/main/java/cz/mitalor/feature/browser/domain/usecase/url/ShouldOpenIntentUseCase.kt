/*
 * Declares a check that decides from a URL whether it should be opened as an Intent.
 */
package cz.mitalor.feature.browser.domain.usecase.url

interface ShouldOpenIntentUseCase {
    fun shouldOpenIntent(url: String): Boolean
}
