/*
 * Loads an image URL into an ImageView through the given Glide RequestManager. The image is
 * resized to the fixed width and height from ImageParameters and scaled with center-inside so the
 * whole image fits.
 */
package cz.mitalor.app.presentation.loader

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import cz.mitalor.app.domain.model.ImageParameters

/**
 * An [ImageLoader] implementation using Glide
 */
open class GlideImageLoader constructor(
    val imageParameters: ImageParameters,
    val requestManager: RequestManager
) : ImageLoader {

    override fun loadTo(url: String?, imageView: ImageView) {
        requestManager
            .load(url)
            .override(imageParameters.width, imageParameters.height)
            .apply(RequestOptions.centerInsideTransform())
            .into(imageView)
    }
}
