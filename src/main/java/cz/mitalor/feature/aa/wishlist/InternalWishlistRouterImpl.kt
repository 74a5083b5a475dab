/*
 * Router that moves between wishlist screens with the fragment's navigation controller and logs an
 * analytics event before it opens a product detail.
 */
package cz.mitalor.feature.aa.wishlist

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cz.mitalor.feature.aa.wishlist.presentation.ui.fragment.WishlistFragmentDirections
import cz.mitalor.feature.analytics.domain.model.EventAaProductDetailOpened

class InternalWishlistRouterImpl : InternalWishlistRouter {

    override fun navigateUp(fragment: Fragment) {
        fragment.findNavController().navigateUp()
    }

    override fun openPdp(
        fragment: Fragment,
        productCode: String,
        conceptCode: String,
        thumbnailWidth: Int,
        thumbnailQuality: Int,
    ) {
        // The event takes the concept code first, then the product code, and is logged before
        // navigation.
        EventAaProductDetailOpened(conceptCode, productCode).log()
        // The action comes from the wishlist fragment's directions, so the current destination
        // must be that fragment or the navigation controller rejects it.
        fragment.findNavController().navigate(
            WishlistFragmentDirections.toPdp(
                productCode,
                conceptCode,
                thumbnailWidth,
                thumbnailQuality,
            ),
        )
    }
}
