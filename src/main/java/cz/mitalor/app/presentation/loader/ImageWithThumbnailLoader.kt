package cz.mitalor.app.presentation.loader

import android.widget.ImageView

/**
 * Image loader with thumbnail interface.
 */
interface ImageWithThumbnailLoader : ImageLoader {

    /**
     * Loads an image to [imageView] from [url].
     * Loads [thumbnailUrl] as a thumbnail of the full image first.
     */
    fun loadTo(url: String?, imageView: ImageView, thumbnailUrl: String?)
}
