/*
 * Binds a single-column product row with the same flow as the grid tile. setData stores the model
 * and the base-price flag and loads the image. Taps then open the product, add it to the basket,
 * or toggle its selection when it is selectable.
 */
package cz.mitalor.feature.item.product.presentation.ui.viewholder

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.item.R
import cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel
import cz.mitalor.feature.item.product.domain.model.ProductItemModel

class ProductItemViewHolder(
    view: View,
    private val imageLoader: ImageLoader,
    private val onItemClicked: ((ProductItemModel) -> Unit),
    private val onAddToBasketClicked: ((ProductItemModel) -> Unit),
    private val onProductSelectStateChanged: ((ProductSelectStateChangedEventData) -> Unit)
) : ItemViewHolder<ProductAdapterItemModel>(view) {

    /**
     * Resolved on first use, so the lookup runs when setData first loads an image, not at
     * construction.
     */
    private val imageView: ImageView by lazy {
        itemView.findViewById(R.id.iv_single_product_image)
    }

    private val itemModelData: MutableLiveData<ProductAdapterItemModel> = MutableLiveData()
    val itemModel: LiveData<ProductAdapterItemModel> = itemModelData

    val showBasePrice = MutableLiveData<Boolean>().default(false)

    override fun setData(model: ProductAdapterItemModel?) {
        model?.let {
            // Posted rather than set, so itemModel.value used by the click handlers may still hold
            // the previous model until the main thread runs.
            itemModelData.postValue(it)

            // Shows the base price only when it differs from the current price, e.g. 120 against
            // 99.
            showBasePrice.postValue(it.product.basePrice != it.product.currentPrice)

            imageLoader.loadTo(it.product.imageUrl, imageView)
        }
    }

    fun onAddToBaskedClicked() {
        itemModel.value?.let { item ->
            item.product?.let { onAddToBasketClicked.invoke(it) }
        }
    }

    fun onProductClick() {
        when (itemModel.value?.selectable?.value) {
            true -> toggleSelection()
            else -> itemModel.value?.product?.let { onItemClicked.invoke(it) }
        }
    }

    fun toggleSelection() {
        // Needs both a product code and a selection LiveData; the flipped state is posted to
        // isSelected and sent in the event.
        itemModel.value?.product?.productCode?.let { productCode ->
            itemModel.value?.isSelected?.let {
                val wasSelected = it.value
                if (wasSelected != null) {
                    it.postValue(!wasSelected)
                    onProductSelectStateChanged.invoke(
                        ProductSelectStateChangedEventData(
                            productCode,
                            isNowSelected = !wasSelected
                        )
                    )
                }
            }
        }
    }
}
