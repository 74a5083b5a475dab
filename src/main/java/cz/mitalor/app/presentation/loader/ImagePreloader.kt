package cz.mitalor.app.presentation.loader

import androidx.recyclerview.widget.RecyclerView

/**
 * Image preloader interface.
 */
interface ImagePreloader<T> {

    /**
     * Provides on scroll listener to [RecyclerView.addOnScrollListener].
     */
    val onScrollListener: RecyclerView.OnScrollListener

    /**
     * Maximum number of items to preload.
     */
    val preloadSize: Int

    /**
     * Takes a provider, so each preload reads the current items.
     */
    fun setItems(items: () -> List<T>)
}
