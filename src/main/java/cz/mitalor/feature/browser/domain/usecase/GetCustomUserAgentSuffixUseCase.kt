/*
 * Contract supplying the user agent suffix text for the web view.
 */
package cz.mitalor.feature.browser.domain.usecase

interface GetCustomUserAgentSuffixUseCase {
    fun get(): String
}
