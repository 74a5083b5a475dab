/*
 * Binds product rows to a single-item layout and turns user actions in each row into LiveData
 * events. Every view holder gets three callbacks, and each one wraps its data in a DataEvent and
 * posts it to one private MutableLiveData. The adapter exposes that data read-only to observers.
 * Incoming item lists are rewritten before display, so each product carries an image URL built
 * with the adapter's image parameters.
 */
package cz.mitalor.feature.item.product.presentation.ui.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedataadapter.LiveDataItemAdapter
import cz.mitalor.feature.item.R
import cz.mitalor.feature.item.databinding.ItemAaItemProductSingleBinding
import cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel
import cz.mitalor.feature.item.product.domain.model.ProductItemModel
import cz.mitalor.feature.item.product.presentation.model.ChangeProductQuantityEventData
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductItemViewHolder
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductSelectStateChangedEventData

/**
 * Adapter showing single product items.
 */
class ProductSingleItemsAdapter(
        lifecycleOwner: LifecycleOwner,
        private val imageLoader: ImageLoader,
        private val imageParameters: ImageParameters,
        private val getImageUrlUseCase: GetImageUrlUseCase
) : LiveDataItemAdapter<ProductAdapterItemModel, ItemAaItemProductSingleBinding>(lifecycleOwner, true) {

    /**
     * Private mutable source for product clicks; observers subscribe through the read-only
     * productClickedEvent.
     */
    private val mProductClickedData = MutableLiveData<DataEvent<ProductItemModel>>()
    val productClickedEvent: LiveData<DataEvent<ProductItemModel>> = mProductClickedData

    private val mChangeProductQuantityClickedData = MutableLiveData<DataEvent<ChangeProductQuantityEventData>>()
    val changeProductQuantityClickedEvent: LiveData<DataEvent<ChangeProductQuantityEventData>> = mChangeProductQuantityClickedData

    private val mProductSelectStateChangedData = MutableLiveData<DataEvent<ProductSelectStateChangedEventData>>()
    val productSelectStateChangedEvent: LiveData<DataEvent<ProductSelectStateChangedEventData>> = mProductSelectStateChangedData

    override fun getLayoutId(): Int = R.layout.item_aa_item_product_single

    /**
     * The [ItemAaItemProductSingleBinding] can be processed by the custom view holder [ProductItemViewHolder]
     */
    override fun createViewHolderForDataBinding(dataBinding: ItemAaItemProductSingleBinding): ProductItemViewHolder {
        val itemView = dataBinding.root
        // Callbacks use postValue, so they may run off the main thread. If two events are posted
        // before the main thread runs, observers see only the later one.
        val viewHolder = ProductItemViewHolder(itemView, imageLoader, { product ->
            mProductClickedData.postValue(DataEvent(product))
        }, { data ->
            mChangeProductQuantityClickedData.postValue(DataEvent(data))
        }, { data ->
            mProductSelectStateChangedData.postValue(DataEvent(data))
        })
        // Stores the holder in the binding so the layout's binding expressions can reach it.
        dataBinding.viewHolder = viewHolder
        return viewHolder
    }

    /**
     * Each item is copied with its product's imageUrl replaced by getParametrizedUrl, using
     * imageParameters, before the list goes to the base adapter. A null list passes through as
     * null. Because copies are made, the caller's models keep their original URLs.
     */
    override fun onChanged(items: List<ProductAdapterItemModel>?) {
        super.onChanged(items?.map { product ->
            product.copy(product = product.product.copy(imageUrl = getImageUrlUseCase.getParametrizedUrl(product.product.imageUrl, imageParameters, true)))
        })
    }
}
