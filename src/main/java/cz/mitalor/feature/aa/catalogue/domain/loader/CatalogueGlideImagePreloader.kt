/*
 * Feeds catalogue spreads to the shared Glide preloader by mapping each adapter item to its page
 * image URLs.
 */
package cz.mitalor.feature.aa.catalogue.domain.loader

import com.bumptech.glide.RequestManager
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.presentation.loader.GlideImagePreloader
import cz.mitalor.feature.aa.catalogue.domain.model.CataloguePageAdapterItemModel

class CatalogueGlideImagePreloader(
    imageParameters: ImageParameters,
    preloadSize: Int,
    requestManager: RequestManager
) : GlideImagePreloader<CataloguePageAdapterItemModel>(imageParameters, preloadSize, requestManager) {

    override fun mapItemToUrls(item: CataloguePageAdapterItemModel?): List<String> {
        // The left URL goes first; a null item, absent page or empty URL adds nothing, giving zero
        // to two URLs.
        return mutableListOf<String>().apply {
            item?.leftPage?.url?.takeUnless(String::isEmpty)?.let(::add)
            item?.rightPage?.url?.takeUnless(String::isEmpty)?.let(::add)
        }
    }
}
