/*
 * Binds color-product items to data-bound rows and turns row clicks into one-shot events for the
 * screen. Each view holder gets a click callback that wraps the clicked item's data in a DataEvent
 * and posts it to a private MutableLiveData. That LiveData is exposed read-only as
 * productClickedEvent. Item ids come from the product code's hash, so a row's id follows its
 * product rather than its position.
 */
package cz.mitalor.feature.product.chooser.presentation.ui.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedataadapter.LiveDataItemAdapter
import cz.mitalor.feature.chooser.R
import cz.mitalor.feature.chooser.databinding.ItemAaItemColorProductBinding
import cz.mitalor.feature.product.chooser.domain.model.ColorProductAdapterItemModel
import cz.mitalor.feature.product.chooser.presentation.ui.viewholder.ColorProductItemViewHolder

class ColorProductItemsAdapter(
        lifecycleOwner: LifecycleOwner
) : LiveDataItemAdapter<ColorProductAdapterItemModel, ColorProductItemViewHolder, ItemAaItemColorProductBinding>(lifecycleOwner, true) {

    private val mutableProductClickedEvent = MutableLiveData<DataEvent<ColorProductItemViewHolder.ColorProductEventData>>()
    val productClickedEvent: LiveData<DataEvent<ColorProductItemViewHolder.ColorProductEventData>> = mutableProductClickedEvent

    override fun getItemId(position: Int): Long {
        // If the item list, the item at this position, its color product or its product code is
        // null, the id falls back to the base adapter's value.
        return getItems()?.getOrNull(position)?.colorProduct?.productCode?.hashCode()?.toLong()
                ?: super.getItemId(position)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_aa_item_color_product
    }

    override fun createViewHolderForDataBinding(dataBinding: ItemAaItemColorProductBinding) =
            ColorProductItemViewHolder(
                    view = dataBinding.root,
                    onItemClicked = { item ->
                        mutableProductClickedEvent.postValue(DataEvent(item))
                    }).also {
                // Sets the layout's viewHolder variable so the bound layout can reach this holder.
                dataBinding.viewHolder = it
            }
}
