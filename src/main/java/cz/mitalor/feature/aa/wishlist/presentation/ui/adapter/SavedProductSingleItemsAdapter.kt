/*
 * Shows saved products as full-width single rows followed by the inherited total-price row. Before
 * storing, each incoming model is copied with its product image URL passed through
 * getImageUrlUseCase with the injected imageParameters. Row taps become DataEvent values posted to
 * the base adapter's streams for product clicks, add-to-basket and selection changes.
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
import cz.mitalor.feature.item.databinding.ItemAaItemProductSingleBinding
import cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductItemViewHolder

internal class SavedProductSingleItemsAdapter(
    lifecycleOwner: LifecycleOwner,
    private val imageLoader: ImageLoader,
    private val imageParameters: ImageParameters,
    private val getImageUrlUseCase: GetImageUrlUseCase
) : SavedProductItemsWithTotalPriceAdapter<ProductAdapterItemModel, ItemViewHolder<ProductAdapterItemModel>>(lifecycleOwner) {

    override fun bindModelViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductItemViewHolder) {
            // Only positions below items.size reach this method, so the index is in range; other
            // holder types are skipped.
            holder.setData(items[position])
        }
    }

    override fun createModelViewHolder(dataBinding: ViewDataBinding): ItemViewHolder<ProductAdapterItemModel> {
        val viewHolder = ProductItemViewHolder(
            dataBinding.root,
            imageLoader,
            {
                // postValue hands the event to the main thread, so only the latest of several
                // quick posts may be delivered.
                _productClickedEvent.postValue(DataEvent(it))
            },
            {
                _addToBasketEvent.postValue(DataEvent(it))
            },
            {
                _productSelectStateChangedEvent.postValue(DataEvent(it))
            }
        )

        // Only the single-row binding has the viewHolder variable that connects its layout to this
        // holder.
        if (dataBinding is ItemAaItemProductSingleBinding) {
            dataBinding.viewHolder = viewHolder
        }

        return viewHolder
    }

    override val modelLayoutId: Int = R.layout.item_aa_item_product_single

    override fun onChanged(newItems: List<ProductAdapterItemModel>) {
        // Only product.imageUrl changes in the copy; no notify happens here, so the redraw comes
        // from setData's notifyDataSetChanged.
        items = newItems?.map { model ->
            model.copy(
                product = model.product.copy(
                    imageUrl = getImageUrlUseCase.getParametrizedUrl(model.product.imageUrl, imageParameters, true)
                )
            )
        } ?: emptyList()
    }
}
