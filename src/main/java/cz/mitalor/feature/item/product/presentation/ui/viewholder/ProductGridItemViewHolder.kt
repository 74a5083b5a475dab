/*
 * Binds one product tile in a grid. setData publishes the model, flags a differing base price and
 * loads the image, and the click methods read that published model back. A tap either opens the
 * product or, when the model marks it selectable, flips its isSelected flag and reports the new
 * state through onProductSelectStateChanged.
 */
package cz.mitalor.feature.item.product.presentation.ui.viewholder

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.item.R
import cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel
import cz.mitalor.feature.item.product.domain.model.ProductItemModel

class ProductGridItemViewHolder(
    view: View,
    private val imageLoader: ImageLoader,
    private val onItemClicked: ((ProductItemModel) -> Unit),
    private val onAddToBasketClicked: ((ProductItemModel) -> Unit),
    private val onProductSelectStateChanged: ((ProductSelectStateChangedEventData) -> Unit)
) : ItemViewHolder<ProductAdapterItemModel>(view) {

    /**
     * Looked up inside the product container; if either view is missing the lookup yields null and
     * setData skips loading the image.
     */
    private val imageView: ImageView? by lazy {
        itemView
            .findViewById<ConstraintLayout>(R.id.cl_product_container)
            ?.findViewById<ImageView>(R.id.iv_product_image)
    }

    private val itemModelData: MutableLiveData<ProductAdapterItemModel> = MutableLiveData()
    val itemModel: LiveData<ProductAdapterItemModel> = itemModelData

    val showBasePrice = MutableLiveData<Boolean>().default(false)

    override fun setData(model: ProductAdapterItemModel?) {
        model?.let {
            itemModelData.postValue(it)

            showBasePrice.postValue(it.product.basePrice != it.product.currentPrice)

            imageView?.let { itemImage ->
                imageLoader.loadTo(it.product.imageUrl, itemImage)
            }
        }
    }

    fun onAddToBaskedClicked() {
        itemModel.value?.let { item ->
            item.product?.let { onAddToBasketClicked.invoke(it) }
        }
    }

    fun onProductClick() {
        // Only an explicit true selects; false or an unset selectable value falls through to
        // opening the product.
        when (itemModel.value?.selectable?.value) {
            true -> toggleSelection()
            else -> itemModel.value?.product?.let { onItemClicked.invoke(it) }
        }
    }

    fun toggleSelection() {
        itemModel.value?.product?.productCode?.let { productCode ->
            itemModel.value?.isSelected?.let {
                // An unset selection state leaves the tile unchanged and sends no event; otherwise
                // the event carries the flipped value, e.g. false becomes isNowSelected = true,
                // even before the posted change reaches observers.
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
