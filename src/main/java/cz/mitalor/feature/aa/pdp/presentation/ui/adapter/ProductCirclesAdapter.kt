/*
 * Supplies the item views for the product circles list, with each item bound through
 * `ItemProductCircleAaPdpBinding`. Every view holder it creates shares the `selectedItem` LiveData
 * and a callback into this adapter. A circle click reaches the callback with a page string. The
 * adapter turns that string into a `DataEvent` on `circleClickedEvent` for outside observers.
 */
package cz.mitalor.feature.aa.pdp.presentation.ui.adapter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedataadapter.LiveDataItemAdapter
import cz.mitalor.feature.aa.pdp.R
import cz.mitalor.feature.aa.pdp.databinding.ItemProductCircleAaPdpBinding
import cz.mitalor.feature.aa.pdp.presentation.model.ProductCirclesAdapterItemModel
import cz.mitalor.feature.aa.pdp.presentation.model.ProductPresentationModel
import cz.mitalor.feature.aa.pdp.presentation.ui.viewholder.ProductCirclesViewHolder

internal class ProductCirclesAdapter(
    lifecycleOwner: LifecycleOwner,
    private val selectedItem: LiveData<ProductPresentationModel>
) : LiveDataItemAdapter<ProductCirclesAdapterItemModel, ProductCirclesViewHolder, ItemProductCircleAaPdpBinding>(
    lifecycleOwner,
    true
) {

    override fun getLayoutId() = R.layout.item_product_circle_aa_pdp

    /**
     * Kept private and mutable, so only the adapter can emit click events; observers see it
     * through the read-only `circleClickedEvent` below.
     */
    private val circleClickedEventSource = MutableLiveData<DataEvent<String>>()
    val circleClickedEvent: LiveData<DataEvent<String>> = circleClickedEventSource

    override fun createViewHolderForDataBinding(
        dataBinding: ItemProductCircleAaPdpBinding
    ): ProductCirclesViewHolder {
        val root: View = dataBinding.root
        return ProductCirclesViewHolder(
            root,
            lifecycleOwner,
            selectedItem,
            ::postPage
        ).also {
            // Stores the holder in the binding's `viewHolder` variable, so layout expressions can
            // reach the holder for this item.
            dataBinding.viewHolder = it
        }
    }

    private fun postPage(page: String) {
        // `postValue` can be called from any thread and delivers on the main thread; if several
        // clicks post before delivery, observers only see the last page.
        circleClickedEventSource.postValue(DataEvent(page))
    }
}
