/*
 * Navigation contract used inside the wishlist module to go back or open a product detail page.
 */
package cz.mitalor.feature.aa.wishlist

import androidx.fragment.app.Fragment

/**
 * Router for internal navigation inside wishlist module
 */
interface InternalWishlistRouter {

    fun navigateUp(fragment: Fragment)

    fun openPdp(
        fragment: Fragment,
        productCode: String,
        conceptCode: String,
        thumbnailWidth: Int,
        thumbnailQuality: Int,
    )
}
