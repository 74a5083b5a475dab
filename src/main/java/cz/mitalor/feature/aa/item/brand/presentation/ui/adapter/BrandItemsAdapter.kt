/*
 * Feeds brand items into a LiveData-driven base adapter that can also show skeleton rows. The
 * adapter names the item and skeleton layouts, builds one data-bound view holder per item view,
 * and starts the shimmer on skeleton views. A click on a row reaches its view holder, which passes
 * the brand id back here; the id is posted to brandClickedData, and observers read it through
 * brandClickedEvent.
 */
package cz.mitalor.feature.aa.item.brand.presentation.ui.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.app.presentation.ui.adapter.LiveDataItemWithSkeletonAdapter
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.feature.aa.item.brand.R
import cz.mitalor.feature.aa.item.brand.databinding.ItemBrandAaItemBrandBinding
import cz.mitalor.feature.aa.item.brand.domain.model.BrandAdapterItemModel
import cz.mitalor.feature.aa.item.brand.presentation.ui.viewholder.BrandItemViewHolder
import io.supercharge.shimmerlayout.ShimmerLayout

class BrandItemsAdapter(
    lifecycleOwner: LifecycleOwner,
    private val imageLoader: ImageLoader
) : LiveDataItemWithSkeletonAdapter<BrandAdapterItemModel, BrandItemViewHolder, ItemBrandAaItemBrandBinding>(lifecycleOwner = lifecycleOwner, showInitialLayoutAnimation = true) {

    private val brandClickedData: MutableLiveData<DataEvent<String>> = MutableLiveData()
    val brandClickedEvent: LiveData<DataEvent<String>> = brandClickedData

    override fun getLayoutId() = R.layout.item_brand_aa_item_brand

    override fun getSkeletonLayoutId() = R.layout.item_brand_aa_item_brand_skeleton

    override fun createViewHolderForDataBinding(dataBinding: ItemBrandAaItemBrandBinding): BrandItemViewHolder {
        val itemView = dataBinding.root
        val viewHolder =  BrandItemViewHolder(itemView, imageLoader, onBrandClicked = {
            brandClickedData.postValue(DataEvent(it))
        })
        // Binding the holder gives the item layout access to its brandModel and onBrandClicked.
        dataBinding.viewHolder = viewHolder

        return viewHolder
    }

    /**
     * The skeleton view must contain a ShimmerLayout with id sl_shimmer, or this call fails.
     */
    override fun startSkeletonShimmer(view: View) {
        (view.findViewById<ShimmerLayout>(R.id.sl_shimmer)).startShimmerAnimation()
    }
}
