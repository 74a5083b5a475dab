/*
 * Pager adapter that shows one catalogue page image per position, fed by observing a list of page
 * items. Each new list replaces the items and triggers notifyDataSetChanged. instantiateItem
 * inflates a page view, asks the URL use case for a full and a thumbnail URL of the same page, and
 * hands both to the image loader.
 */
package cz.mitalor.feature.aa.catalogue.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.loader.ImageWithThumbnailLoader
import cz.mitalor.feature.aa.catalogue.R
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueDetailPageAdapterItemModel

class CatalogueDetailPagesAdapter(
    private val imageLoader: ImageWithThumbnailLoader,
    private val imageParameters: ImageParameters,
    private val thumbnailImageParameters: ImageParameters,
    private val getCataloguePageImageUrlUseCase: GetImageUrlUseCase
) : PagerAdapter(), Observer<List<CatalogueDetailPageAdapterItemModel>> {

    var items: List<CatalogueDetailPageAdapterItemModel> = listOf()

    override fun getCount() = items.size

    /**
     * instantiateItem returns the inflated view itself as the page key, so a key matches only its
     * own view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_catalogue_page_detail_aa_catalogue, null)

        val ivPage = view.findViewById<ImageView>(R.id.iv_page)

        // getOrNull yields a null URL rather than throwing when position is past the end of the
        // list.
        val pageUrl = items.getOrNull(position)?.page?.url

        val parametrizedUrl = getCataloguePageImageUrlUseCase.getParametrizedUrl(pageUrl, imageParameters)
        // Uses the same page URL with the thumbnail parameters; both URLs go to the loader
        // together.
        val thumbnailUrl = getCataloguePageImageUrlUseCase.getParametrizedUrl(pageUrl, thumbnailImageParameters)
        imageLoader.loadTo(parametrizedUrl, ivPage, thumbnailUrl)
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun onChanged(data: List<CatalogueDetailPageAdapterItemModel>) {
        items = data ?: emptyList()
        notifyDataSetChanged()
    }
}
