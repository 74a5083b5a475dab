package cz.mitalor.multipleaction.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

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
 * Adapter for products detail view.
 *
 * This adapter provides products to RecyclerViews
 */
class ProductDetailAdapter constructor(
    val clickListener: ProductClickedListener
	) : RecyclerView.Adapter<ProductDetailAdapter.ProductDetailViewHolder>(), Observer<List<Product>?> {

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
    var data:List<Product>
        set(newData) {
            // The diff is computed against the list still held in products, before the swap, and
            // runs on the calling thread.
            val callback = ProductsDiffUtilCallback(products, newData)
            val diffResult = DiffUtil.calculateDiff(callback)

            // products must be replaced before dispatching, because the dispatched notifications
            // make RecyclerView call getItemCount and onBindViewHolder, which must already see the
            // new list.
            products = newData
            diffResult.dispatchUpdatesTo(this)
        }
        get() {
            return products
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
    override fun onBindViewHolder(viewHolder: ProductDetailViewHolder, position: Int) {
        // getOrNull skips a position outside the current list, so the holder then keeps whatever
        // it showed before instead of throwing.
        products.getOrNull(position)?.let {
            viewHolder.setData(it)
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
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself; parent only
        // supplies the layout params.
        val view = layoutInflater.inflate(R.layout.recyclerview_product_detail_item, parent, false)

        return ProductDetailViewHolder(view, clickListener)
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
    // define inner class ProductDetailViewHolder as ViewHolder for this adapter
    //
    /**
     * Inner instance of [RecyclerView.ViewHolder] for [ProductDetailAdapter]
     */
    inner class ProductDetailViewHolder constructor(
        itemView: View,
        val clickListener: ProductClickedListener
    ) : RecyclerView.ViewHolder(itemView) {

        //
        // variables
        //
        private val imageView: ImageView? = itemView.findViewById(R.id.iv_detail)
        /**
         * These lookups are nullable, so a layout without one of these ids still binds and just
         * skips that part.
         */
        private val nameView: TextView? = itemView.findViewById(R.id.tv_detail)
        private val spinner: ContentLoadingProgressBar? = itemView.findViewById(R.id.pb_detail_spinner)

        //
        // navigate to specific product
        //
        /**
         * Method is responsible for navigating to specific [Product] via the click listener
         *
         * @param viewHolder instance of [ViewHolder]
         * @param product is instance of [Product], which contain data info filled in [ViewHolder]
         */
        private fun navigateToProduct(viewHolder: ProductDetailViewHolder, product: Product, view: View) {
            viewHolder.clickListener.onProductNavigation(product)
        }

        //
        // set data to viewHolder
        //
        /**
         * Method set's [product] data to [ViewHolder]
         *
         * @param product is instance of [Product], which contain data to display in [ViewHolder]
         */
        fun setData(product: Product) {
            imageView?.let {
                // An empty URL shows the logo directly and starts no Picasso request.
                if (product.imageUrl.isEmpty()) {
                    Picasso.get().cancelRequest(imageView)
                    imageView.setImageResource(R.drawable.ic_ori_logo)
                    spinner?.hide()
                } else {
                    // On a failed load the logo is shown instead, and the callback hides the
                    // spinner on both success and failure.
                    Picasso.get()
                        .load(product.imageUrl)
                        .error(R.drawable.ic_ori_logo)
                        .into(imageView, object : Callback {
                            override fun onSuccess() {
                                spinner?.hide()
                            }

                            override fun onError(e: Exception?) {
                                spinner?.hide()
                            }
                        })
                }

                // The listener is set again on every bind, so a recycled holder navigates to the
                // product it currently shows, not an earlier one.
                imageView.setOnClickListener {
                    navigateToProduct(this, product, it)
                }
            }

            nameView?.let {
                // Runs independently of the image branch, so the name is set even when the layout
                // has no image view.
                nameView.text = product.name
            }
        }

    }
}
