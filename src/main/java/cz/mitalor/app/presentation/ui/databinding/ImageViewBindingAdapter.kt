/*
 * Data binding adapters for ImageView: an animated arrow rotation, Glide URL loading in several
 * scale modes, a shimmer while loading, a tint from a resource id, and a placeholder followed by a
 * high-resolution load. Most adapters turn a null URL into an empty string before loading. The
 * circle-crop adapters pass null through or skip the load.
 */
package cz.mitalor.app.presentation.ui.databinding

import android.graphics.drawable.Drawable
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.model.GlideUrl
import cz.mitalor.app.presentation.ui.ext.loadPlaceholderUrlUsingGlide
import cz.mitalor.app.presentation.ui.ext.loadUrlCircleCrop
import cz.mitalor.app.presentation.ui.ext.loadUrlUsingGlideCenterCrop
import cz.mitalor.app.presentation.ui.ext.loadUrlUsingGlideCenterInside
import cz.mitalor.app.presentation.ui.ext.loadUrlUsingGlideCenterInsideWithCallback
import cz.mitalor.app.presentation.ui.ext.loadUrlUsingGlideFitCenter
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel
import io.supercharge.shimmerlayout.ShimmerLayout

@BindingAdapter("arrowOrientation")
fun ImageView.arrowOrientation(orientation: SecondaryRowViewModel.ArrowOrientation) {
    // Rotation is absolute, so binding the same orientation again does not add to it.
    val rotation = when (orientation) {
        SecondaryRowViewModel.ArrowOrientation.LEFT -> 0f
        SecondaryRowViewModel.ArrowOrientation.DOWN -> 90f
        SecondaryRowViewModel.ArrowOrientation.UP -> -90f
    }
    // Animates over 200 ms from the current angle; going from DOWN to UP turns 180 degrees.
    animate()
        .rotation(rotation).setDuration(200)
        .setInterpolator(DecelerateInterpolator())
        .start()
}

/**
 * This adapter shares urlCircleCrop with the next one; data binding picks one by the bound types.
 * Because requireAll is false, an unset attribute arrives as null.
 */
@BindingAdapter(value = ["urlCircleCrop", "fallback"], requireAll = false)
fun loadImageCircleCrop(imageView: ImageView, url: String?, fallback: Drawable?) {
    imageView.loadUrlCircleCrop(url, fallback)
}

@BindingAdapter(value = ["urlCircleCrop", "fallbackResId"], requireAll = false)
fun loadImageFromGlideUrlCircleCrop(imageView: ImageView, url: GlideUrl?, fallbackResId: Int?) {
    // A null URL or an empty string form skips loading and leaves the current image in place.
    if (url?.toStringUrl().isNullOrEmpty().not()) {
        imageView.loadUrlCircleCrop(url, fallbackResId)
    }
}

@BindingAdapter("url")
fun ImageView.loadImageFromUrl(url: String?) {
    loadUrlUsingGlideCenterInside(url.orEmpty())
}

@BindingAdapter("urlCropCenter")
fun ImageView.loadImageFromUrlCropCenter(url: String?) {
    loadUrlUsingGlideCenterCrop(url.orEmpty())
}

@BindingAdapter("urlFitCenter")
fun ImageView.loadImageFromUrlFitCenter(url: String?) {
    loadUrlUsingGlideFitCenter(url.orEmpty())
}

@BindingAdapter("urlWithShimmer")
fun ImageView.loadImageFromUrlWithShimmer(url: String?) {
    // This acts only when the direct parent is a ShimmerLayout; otherwise nothing is loaded.
    val shimmer = parent as? ShimmerLayout
    shimmer?.run {
        startShimmerAnimation()
        loadUrlUsingGlideCenterInsideWithCallback(url.orEmpty()) {
            // The shimmer stops when the load helper calls back.
            stopShimmerAnimation()
        }
    }
}

@BindingAdapter("tintResId")
fun ImageView.setTintResId(resId: Int) {
    // The bound resource id is resolved to a color int and passed to setColorFilter. Id 0 (no
    // resource, e.g. an unset model) passes a transparent color, which leaves the image as it is.
    setColorFilter(if (resId == 0) 0 else ContextCompat.getColor(context, resId))
}

/**
 * Both attributes are required, since requireAll defaults to true.
 */
@BindingAdapter("placeholderUrl", "highResUrl")
fun ImageView.showThumbnailFromUrlAndLoadImageFromUrl(placeholderUrl: String?, highResUrl: String?) {
    loadPlaceholderUrlUsingGlide(placeholderUrl.orEmpty(), highResUrl.orEmpty())
}
