/*
 * Base RecyclerView adapter for saved products that appends one total-price row after the model
 * rows. Subclasses supply the model layout, build and bind the model holders, and fill items
 * through onChanged; setData calls that, stores the price text and redraws everything.
 * onCreateViewHolder inflates by view type, then createViewHolder picks the holder by binding
 * class, and onBindViewHolder by holder class. The three MutableLiveData fields are public so
 * subclass holders can post to them, while callers observe the read-only views.
 */
package cz.mitalor.feature.aa.wishlist.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedataadapter.model.Identified
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.aa.wishlist.R
import cz.mitalor.feature.aa.wishlist.databinding.LayoutTotalPriceBinding
import cz.mitalor.feature.aa.wishlist.presentation.ui.viewholder.TotalPriceViewHolder
import cz.mitalor.feature.item.product.domain.model.ProductItemModel
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductSelectStateChangedEventData

internal abstract class SavedProductItemsWithTotalPriceAdapter<Model : Identified, Holder : ItemViewHolder<Model>>
internal constructor(private val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Observer<List<Model>> {

    private val totalPriceLayoutId: Int = R.layout.layout_total_price
    /**
     * Holds model rows only, never the total row; subclass onChanged replaces it as a whole.
     */
    var items: List<Model> = listOf()
    /**
     * Null until setData runs, and bound as is into the total row.
     */
    private var totalPrice: String? = null

    val _productClickedEvent = MutableLiveData<DataEvent<ProductItemModel>>()
    val productClickedEvent: LiveData<DataEvent<ProductItemModel>> = _productClickedEvent

    val _productSelectStateChangedEvent = MutableLiveData<DataEvent<ProductSelectStateChangedEventData>>()
    val productSelectStateChangedEvent: LiveData<DataEvent<ProductSelectStateChangedEventData>> = _productSelectStateChangedEvent

    val _addToBasketEvent = MutableLiveData<DataEvent<ProductItemModel>>()
    val addToBasketEvent: LiveData<DataEvent<ProductItemModel>> = _addToBasketEvent

    init {
        // Stable ids must be enabled before the adapter gets observers, so this runs in init;
        // getItemId supplies them.
        setHasStableIds(true)
    }

    abstract fun bindModelViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun createModelViewHolder(dataBinding: ViewDataBinding): ItemViewHolder<Model>

    // One extra row at the end shows the total price
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else (items.size + 1)

    // Rows without an item id (such as the total price row) share a fixed fallback id
    override fun getItemId(position: Int): Long = (items.getOrNull(position)?.id?.hashCode() ?: 239981664).toLong()

    /**
     * With 3 items, positions 0 to 2 are model rows and position 3, the last of getItemCount's 4,
     * is the total row.
     */
    override fun getItemViewType(position: Int): Int = if (position < items.size) MODEL_VIEW_TYPE else TOTAL_PRICE_VIEW_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch here is by holder class, not by view type.
        if (holder is TotalPriceViewHolder) {
            holder.setData(totalPrice)
        } else {
            bindModelViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than MODEL_VIEW_TYPE inflates the total-price layout.
        val dataBinding = if (MODEL_VIEW_TYPE == viewType) {
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                this.modelLayoutId,
                parent,
                false
            )
        } else {
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                this.totalPriceLayoutId,
                parent,
                false
            )
        }
        // Gives the binding a lifecycle so LiveData referenced in the layout updates while the
        // owner is active.
        dataBinding.lifecycleOwner = lifecycleOwner

        return createViewHolder(dataBinding)
    }

    fun setData(newItems: List<Model>?, totalPrice: String) {
        // Null becomes an empty list, which also hides the total row because getItemCount is then
        // 0.
        onChanged(newItems.orEmpty())
        this.totalPrice = totalPrice
        // Subclass onChanged only reassigns items, so this full refresh is what redraws the list.
        notifyDataSetChanged()
    }

    /**
     * The total-price binding gets a TotalPriceViewHolder wired into its layout; any other
     * binding, meaning the model layout, goes to the subclass.
     */
    private fun createViewHolder(dataBinding: ViewDataBinding): RecyclerView.ViewHolder = when (dataBinding) {
        is LayoutTotalPriceBinding -> {
            val viewHolder = TotalPriceViewHolder(dataBinding.root)
            dataBinding.viewHolder = viewHolder
            viewHolder
        }
        else -> createModelViewHolder(dataBinding)
    }

    abstract val modelLayoutId: Int

    private companion object {
        const val MODEL_VIEW_TYPE = 1
        const val TOTAL_PRICE_VIEW_TYPE = 2
    }
}
