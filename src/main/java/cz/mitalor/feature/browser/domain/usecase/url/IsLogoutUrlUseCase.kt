/*
 * Contract for a synchronous, non-reactive check on a URL string.
 */
package cz.mitalor.feature.browser.domain.usecase.url

interface IsLogoutUrlUseCase {
    fun isLogout(url: String): Boolean
}
