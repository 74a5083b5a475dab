package cz.mitalor.app.presentation.loader

import android.widget.ImageView

/**
 * Image loader interface.
 */
interface ImageLoader {

    /**
     * Loads an image to [imageView] from [url]
     */
    fun loadTo(url: String?, imageView: ImageView)
}
