/*
 * Loads a full image into an ImageView and, alongside it, a thumbnail request that Glide shows
 * until the full image arrives. Only the full request is resized to the ImageParameters width and
 * height with center-inside. The two-argument loadTo delegates with a null thumbnail URL.
 */
package cz.mitalor.app.presentation.loader

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import cz.mitalor.app.domain.model.ImageParameters

/**
 * An [ImageWithThumbnailLoader] implementation using Glide
 */
open class GlideImageWithThumbnailLoader constructor(
    val imageParameters: ImageParameters,
    val requestManager: RequestManager
) : ImageWithThumbnailLoader {

    override fun loadTo(url: String?, imageView: ImageView) {
        loadTo(url, imageView, null)
    }

    override fun loadTo(url: String?, imageView: ImageView, thumbnailUrl: String?) {
        requestManager
            .load(url)
            .thumbnail(requestManager.load(thumbnailUrl))
            .override(imageParameters.width, imageParameters.height)
            .apply(RequestOptions.centerInsideTransform())
            .into(imageView)
    }
}
