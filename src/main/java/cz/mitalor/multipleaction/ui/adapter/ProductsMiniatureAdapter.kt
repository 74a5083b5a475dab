package cz.mitalor.multipleaction.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import cz.mitalor.multipleaction.R
import cz.mitalor.multipleaction.data.model.Product
import cz.mitalor.multipleaction.ui.adapter.diffcallback.ProductsDiffUtilCallback
import cz.mitalor.multipleaction.ui.listener.ProductClickedListener

/**
 * Adapter for products in miniature view.
 *
 * This adapter provides products to RecyclerViews in miniature view
 */
class ProductsMiniatureAdapter constructor(
    val clickListener: ProductClickedListener
    ) : RecyclerView.Adapter<ProductsMiniatureAdapter.ProductMiniatureViewHolder>(), Observer<List<Product>?> {

    //
    // properties
    //
    /**
     * Instance variable to store data. By default set to empty [List<Product>].
     *
     * Its value could be easily check via property [data]
     * @see data
     */
    private var products: List<Product> = emptyList()

    /**
     * Accessible variable to store data in [Adapter].
     *
     * Its initial value is [products] with [List] empty
     * @see products
     *
     * Whenever adapter's data is changed, the adapter is notified via [ProductsDiffUtilCallback] that
     * his data was changed. This is done via [DiffUtil]
     * @see ProductsDiffUtilCallback
     * @see DiffUtil
     */
    var data: List<Product>
        set(newData) {
            val callback = ProductsDiffUtilCallback(products, newData)
            val diffResult = DiffUtil.calculateDiff(callback)

            products = newData
            diffResult.dispatchUpdatesTo(this)
        }
        get() {
            return products
        }

    /**
     * Variable storing index of selected [Product], NULL when no product is selected.
     *
     * Setting a new value notifies [Adapter] of its data changed via
     * [Adapter.notifyDataSetChanged]
     */
    public var selectedIndex: Int? = null
    set(index) {
        field = index
        // Every row is rebound, so the previously selected row loses its highlight and the new one
        // gains it.
        notifyDataSetChanged()
    }

    //
    // override Observer.onChanged
    //
    /**
     * Receives notification of the changes of [List] of [Product].
     *
     * Class is keeping observer which alerts user every time when the [List] of [Product] is
     * changed. By this method we are for example setting new data to [Adapter] via set [data]
     * @see Observer
     * @see data
     *
     * @param value value of parameter is by default set to optional [List<Product>]; a NULL value
     * leaves adapter's data unchanged
     */
    override fun onChanged(value: List<Product>?) {
        value?.let {
            data = value
        }
    }

    //
    // override RecyclerView.Adapter.onBindViewHolder
    //
    /**
     * Set data to viewHolder
     *
     * @param viewHolder holder for building a view
     * @param position position of list of data for current viewHolder
     */
    override fun onBindViewHolder(viewHolder: ProductMiniatureViewHolder, position: Int) {
        products.getOrNull(position)?.let {
            // Selection is matched by position, not by product, so after data changes the
            // highlight stays on the same index even if a different product now sits there.
            viewHolder.setData(it, selectedIndex == position)
        }
    }

    //
    // override RecyclerView.Adapter.onCreateViewHolder
    //
    /**
     * Method creates [RecyclerView.ViewHolder] for [RecyclerView]
     *
     * @param parent instance of [ViewGroup]
     * @param viewType instance of Int
     * @return instance of [RecyclerView.ViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductMiniatureViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.recyclerview_product_miniature_item, parent, false)

        return ProductMiniatureViewHolder(view, clickListener)
    }

    //
    // override RecyclerView.Adapter.getItemCount
    //
    /**
     * Method returns count of items in adapters list
     *
     * @return Int
     */
    override fun getItemCount() = products.size

    //
    // define inner class ProductMiniatureViewHolder as ViewHolder for this adapter
    //
    /**
     * Inner instance of [RecyclerView.ViewHolder] for [ProductsMiniatureAdapter]
     */
    inner class ProductMiniatureViewHolder constructor(
        itemView: View,
        val clickListener: ProductClickedListener
    ) : RecyclerView.ViewHolder(itemView) {

        //
        // variables
        //
        private val imageView: ImageView? = itemView.findViewById(R.id.iv_product_miniature)
        private val spinner: ContentLoadingProgressBar? = itemView.findViewById(R.id.pb_product_miniature_spinner)

        private fun selectItem(viewHolder: ProductMiniatureViewHolder, view: View) {
            // The position is read when the click happens rather than captured at bind time;
            // RecyclerView returns NO_POSITION (-1) while the holder is removed or changes are
            // pending.
            viewHolder.clickListener.onItemSelected(viewHolder.adapterPosition)
        }

        fun setData(product: Product, selected: Boolean) {
            imageView?.let {
                if (product.imageUrl.isEmpty()) {
                    // An empty URL shows the logo directly and starts no Picasso request.
                    Picasso.get().cancelRequest(imageView)
                    imageView.setImageResource(R.drawable.ic_ori_logo)
                    spinner?.hide()
                } else {
                    // On a failed load the logo is shown instead, and the callback hides the
                    // spinner in both cases.
                    Picasso.get()
                        .load(product.imageUrl)
                        .error(R.drawable.ic_ori_logo)
                        .into(imageView, object: Callback {
                            override fun onSuccess() {
                                spinner?.hide()
                            }

                            override fun onError(e: Exception?) {
                                spinner?.hide()
                            }
                        })
                }

                // The listener is set again on every bind, so a recycled holder reports its
                // current position.
                imageView.setOnClickListener { view ->
                    selectItem(this, view)
                }

                // The background is set on every bind, because a recycled holder may still carry
                // the other state.
                if (selected) {
                    imageView.setBackgroundResource(R.drawable.shadow_action_button)
                } else {
                    imageView.setBackgroundResource(R.color.transparent)
                    // Padding is applied after the background because setting a background can
                    // replace the view's padding with the drawable's own. The values are raw
                    // pixels (left 14, top 8, right 14, bottom 18), not dp.
                    imageView.setPadding(14,8,14,18)
                }
            }
        }
    }
}
