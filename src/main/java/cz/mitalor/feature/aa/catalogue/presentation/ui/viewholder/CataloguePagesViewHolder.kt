/*
 * Binds one catalogue spread, a left and a right page, into a list row and turns clicks on it into
 * analytics events and a callback. setData pushes the item into cataloguePageModel and loads both
 * page images. The page labels, product count, count text and multiple-action flag are
 * MediatorLiveData derived from that model, so they refresh with each new item. The click handlers
 * read the current model value, choose a page and route it through onPageClicked.
 */
package cz.mitalor.feature.aa.catalogue.presentation.ui.viewholder

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.aa.catalogue.R
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentAdapterEventModel
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentPageModel
import cz.mitalor.feature.aa.catalogue.domain.model.CataloguePageAdapterItemModel
import cz.mitalor.feature.analytics.domain.model.EventAaCatalogueNumberOfProductsClicked
import cz.mitalor.feature.analytics.domain.model.EventAaCataloguePageOpened

internal class CataloguePagesViewHolder(
        view: View,
        private val imageLoader: ImageLoader,
        private val onItemClicked: (CatalogueContentAdapterEventModel) -> Unit,
        private val stringRepository: StringRepository

) : ItemViewHolder<CataloguePageAdapterItemModel>(view) {

    /**
     * The views are looked up on first access only, then reused for every later setData call on
     * this recycled holder.
     */
    private val leftPageImageLazy = lazy { itemView.findViewById<ImageView>(R.id.iv_left_page) }

    private val rightPageImageLazy = lazy { itemView.findViewById<ImageView>(R.id.iv_right_page) }

    private val leftPageImage: ImageView get() = leftPageImageLazy.value

    private val rightPageImage: ImageView get() = rightPageImageLazy.value

    private val mutableCataloguePageModel = MutableLiveData<CataloguePageAdapterItemModel>()

    val cataloguePageModel: LiveData<CataloguePageAdapterItemModel> = mutableCataloguePageModel

    /**
     * Formats the left page's pageIndex into the aa_catalog_page_label string for each non-null
     * model; a null model leaves the previous label in place.
     */
    val leftPageNumber: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(cataloguePageModel) { pages ->
            if (pages != null) {
                this.postValue(
                        String.format(
                                stringRepository.getStringById(R.string.aa_catalog_page_label),
                                pages.leftPage.pageIndex))
            }
        }
    }

    val rightPageNumber: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(cataloguePageModel) { pages ->
            if (pages != null) {
                this.postValue(
                        String.format(
                                stringRepository.getStringById(R.string.aa_catalog_page_label),
                                pages.rightPage.pageIndex))
            }
        }
    }

    /**
     * Sums the item ids on both pages, e.g. 3 on the left and 2 on the right give 5; a null model
     * resets it to 0. Like every mediator here, it follows its source only while it has an active
     * observer.
     */
    val productCount: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(cataloguePageModel) { pages ->
            if (pages == null) {
                postValue(0)
            } else {
                postValue(pages.leftPage.itemIds.size + pages.rightPage.itemIds.size)
            }
        }
    }

    /**
     * Built from productCount rather than from the model, so the text uses the same derived count
     * that onPageClicked reads.
     */
    val productCountText: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(productCount) { productCount ->
            this.postValue(
                    String.format(
                            stringRepository.getStringById(R.string.aa_catalog_pages_label),
                            productCount))
        }
    }

    /**
     * True when either page reports hasMultipleAction; false for a null model.
     */
    val hasMultipleAction: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(cataloguePageModel) { pages ->
            if (pages == null) {
                postValue(false)
            } else {
                postValue(pages.leftPage.hasMultipleAction || pages.rightPage.hasMultipleAction)
            }
        }
    }

    /**
     * showNumberOfItems picks which analytics event is logged, and a null pageIndex is sent as 0
     * in both. The callback's flag is true unless the current productCount value is 0.
     */
    fun onPageClicked(page: CatalogueContentPageModel, showNumberOfItems: Boolean = false) {
        if (showNumberOfItems) EventAaCatalogueNumberOfProductsClicked(page.pageIndex ?: 0).log()
        else EventAaCataloguePageOpened(page.pageIndex ?: 0, 0).log() // the catalogue number is not known here
        onItemClicked.invoke(
                CatalogueContentAdapterEventModel(
                        page,
                        productCount.value != 0))
    }

    override fun setData(data: CataloguePageAdapterItemModel?) {
        // postValue delivers on the main thread later, so the derived values and the click
        // handlers see this item only after that dispatch, while the images below are requested at
        // once.
        mutableCataloguePageModel.postValue(data)
        // A null item clears both images so a recycled row does not keep the previous spread's
        // pictures.
        if (data == null) {
            leftPageImage.setImageDrawable(null)
            rightPageImage.setImageDrawable(null)
        } else {
            imageLoader.loadTo(data.leftPage.url, leftPageImage)
            imageLoader.loadTo(data.rightPage.url, rightPageImage)
        }
    }

    fun onLeftPageClick() {
        cataloguePageModel.value?.leftPage?.let { onPageClicked(it) }
    }

    /**
     * The count covers the whole spread, but the left page is the one passed along with
     * showNumberOfItems set.
     */
    fun onProductCountClick() {
        cataloguePageModel.value?.leftPage?.let { onPageClicked(it, true) }
    }

    fun onRightPageClick() {
        cataloguePageModel.value?.rightPage?.let { onPageClicked(it) }
    }
}
