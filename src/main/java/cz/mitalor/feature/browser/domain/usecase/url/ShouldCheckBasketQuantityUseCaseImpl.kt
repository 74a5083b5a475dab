/*
 * Flags basket-changing request URLs by case-insensitive substring matching against a fixed list
 * of path fragments.
 */
package cz.mitalor.feature.browser.domain.usecase.url

class ShouldCheckBasketQuantityUseCaseImpl : ShouldCheckBasketQuantityUseCase {

    private val basketUrlPatterns = arrayOf(
        "ajax/Basket/RemoveBasketItem",
        "/addtobasket",
        "/addtoecataloguewishlist",
        "/quick-order",
        "/addtoshoppingbagitemandcheckloyalty",
        "/addorupdateshoppingbagitem",
        "/addofferitem",
        "/updateshoppingbagitem",
        "/removeshoppingbagitem",
        "/updatebasketitem",
        "/removebasketitem",
    )

    /**
     * Both sides are lowercased for each pattern, so ".../AddToBasket?x=1" matches "/addtobasket".
     * The first hit returns true, and an empty URL returns false because every pattern is
     * non-empty.
     */
    override fun shouldCheckBasketQuantity(url: String): Boolean {
        basketUrlPatterns.forEach {
            if (url.lowercase().contains(it.lowercase())) return true
        }
        return false
    }
}
