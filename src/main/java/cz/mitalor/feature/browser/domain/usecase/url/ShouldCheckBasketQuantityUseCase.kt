/*
 * Declares a check that decides from a URL alone whether the basket quantity should be checked.
 */
package cz.mitalor.feature.browser.domain.usecase.url

interface ShouldCheckBasketQuantityUseCase {
    fun shouldCheckBasketQuantity(url: String): Boolean
}
