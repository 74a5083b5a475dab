/*
 * Preloads images for items ahead of a RecyclerView's scroll position by attaching Glide's
 * RecyclerViewPreloader to the list as its scroll listener. For each adapter position, the
 * preloader asks the model provider for URLs. The provider takes the item from the lambda given to
 * setItems, and the subclass's mapItemToUrls turns it into URLs. Each URL is requested with the
 * same size and center-inside transform that GlideImageLoader applies.
 */
package cz.mitalor.app.presentation.loader

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.request.RequestOptions
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.model.toFixedPreloadSizeProvider

/**
 * An [ImagePreloader] implementation using Glide
 */
abstract class GlideImagePreloader<T> constructor(
    private val imageParameters: ImageParameters,
    override val preloadSize: Int,
    private val requestManager: RequestManager,
) : ImagePreloader<T> {

    private var itemsProvider : () -> List<T>? = { null }

    abstract fun mapItemToUrls(item: T?): List<String>

    override fun setItems(items: () -> List<T>) {
        itemsProvider = items
    }

    private val modelProvider = object : ListPreloader.PreloadModelProvider<String> {
        override fun getPreloadItems(position: Int): List<String> {
            // Before setItems is called, or when position lies past the end of the list, item is
            // null and mapItemToUrls receives null.
            val item = itemsProvider()?.getOrNull(index = position)
            return mapItemToUrls(item)
        }

        override fun getPreloadRequestBuilder(url: String): RequestBuilder<*>? =
            requestManager
                .load(url)
                .override(imageParameters.width, imageParameters.height)
                .apply(RequestOptions.centerInsideTransform())
    }

    private val preloader =
        RecyclerViewPreloader(requestManager, modelProvider, imageParameters.toFixedPreloadSizeProvider(), preloadSize)

    override val onScrollListener: RecyclerView.OnScrollListener
        get() = preloader
}
