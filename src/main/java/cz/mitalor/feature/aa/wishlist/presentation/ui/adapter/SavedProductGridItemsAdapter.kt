/*
 * Shows saved products as grid cells followed by the inherited total-price row. Each list passed
 * to onChanged is copied with every product image URL rewritten through getImageUrlUseCase using
 * the injected imageParameters. Taps in a cell are forwarded as DataEvent values on the base
 * adapter's LiveData streams for product clicks, add-to-basket and selection changes.
 */
package cz.mitalor.feature.aa.wishlist.presentation.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.item.R
import cz.mitalor.feature.item.databinding.ItemAaItemProductGridBinding
import cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductGridItemViewHolder

internal class SavedProductGridItemsAdapter(
    lifecycleOwner: LifecycleOwner,
    private val imageLoader: ImageLoader,
    private val imageParameters: ImageParameters,
    private val getImageUrlUseCase: GetImageUrlUseCase
) : SavedProductItemsWithTotalPriceAdapter<ProductAdapterItemModel, ItemViewHolder<ProductAdapterItemModel>>(lifecycleOwner) {

    override fun bindModelViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductGridItemViewHolder) {
            // The base class routes only positions below items.size here, so the index is in
            // range; a holder of any other type is left unbound.
            holder.setData(items[position])
        }
    }

    override fun createModelViewHolder(dataBinding: ViewDataBinding): ItemViewHolder<ProductAdapterItemModel> {
        val viewHolder = ProductGridItemViewHolder(
            dataBinding.root,
            imageLoader,
            {
                // postValue delivers on the main thread, and if several posts land before it runs,
                // only the last reaches observers.
                _productClickedEvent.postValue(DataEvent(it))
            },
            {
                _addToBasketEvent.postValue(DataEvent(it))
            },
            {
                _productSelectStateChangedEvent.postValue(DataEvent(it))
            }
        )

        // The layout's viewHolder variable is set only when the binding is the grid type, so the
        // layout can reach this holder.
        if (dataBinding is ItemAaItemProductGridBinding) {
            dataBinding.viewHolder = viewHolder
        }

        return viewHolder
    }

    override val modelLayoutId: Int = R.layout.item_aa_item_product_grid

    override fun onChanged(newItems: List<ProductAdapterItemModel>) {
        // The copy keeps the rest of the model and replaces only product.imageUrl; items is
        // reassigned but nothing is redrawn here, so setData follows with notifyDataSetChanged.
        items = newItems?.map { model ->
            model.copy(
                product = model.product.copy(
                    imageUrl = getImageUrlUseCase.getParametrizedUrl(model.product.imageUrl, imageParameters, true)
                )
            )
        } ?: emptyList()
    }
}
