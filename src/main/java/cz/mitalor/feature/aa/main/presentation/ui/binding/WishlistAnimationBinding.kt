/*
 * A data-binding adapter for the wishlistAnimation attribute: when an event arrives, it loads the
 * event's image into this ImageView and, in the load callback, plays the wishlist_add_product
 * animation.
 */
package cz.mitalor.feature.aa.main.presentation.ui.binding

import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import cz.mitalor.app.presentation.ui.ext.loadUrlUsingGlideCenterInsideWithCallback
import cz.mitalor.feature.aa.main.R
import cz.mitalor.feature.aa.main.domain.WishlistAnimationListener
import cz.mitalor.feature.aa.main.presentation.ui.event.AnimationEvent

@BindingAdapter("wishlistAnimation")
fun ImageView.showAddedToWishlistAnimation(event: AnimationEvent?) {
    // A null event does nothing, so an unset binding value leaves the view as it is.
    event?.let {
        // A null url is loaded as an empty string, and the animation starts only inside the load
        // callback.
        loadUrlUsingGlideCenterInsideWithCallback(it.url.orEmpty()) {
            val fadeInOut = AnimationUtils.loadAnimation(context, R.anim.wishlist_add_product)
            fadeInOut.setAnimationListener(WishlistAnimationListener(this))
            startAnimation(fadeInOut)
        }
    }
}
