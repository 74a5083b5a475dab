/*
 * Shows a list of products in a RecyclerView, each row with a Picasso-loaded image, a name and a
 * brand that is hidden when empty. setProducts copies the incoming list and redraws every row.
 * onBindViewHolder fills a recycled holder and sets the row view's id to the product code. It then
 * attaches the one shared click listener, which receives that view and so its id.
 */
package cz.mitalor.feature.scanner.legacy.multiproduct

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import cz.mitalor.feature.scanner.R
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.view.SquareImageView

class ProductsRecyclerAdapter(onProductClickedListener: View.OnClickListener) : RecyclerView.Adapter<ProductsRecyclerAdapter.ProductViewHolder>() {

    /**
     * Null until data arrives, and getItemCount counts null as zero rows; assigning this directly,
     * unlike setProducts, does not notify the adapter.
     */
    var products: ArrayList<Product>? = null
    private val clickListener: View.OnClickListener = onProductClickedListener

    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products?.get(position)
        val imageUri = Uri.parse(product?.imageUrl)
        // The spinner is shown before the load starts, and both callbacks hide it, so a failed
        // load shows the error drawable without a lingering spinner.
        holder.progressBar?.show()
        Picasso.get()
                .load(imageUri)
                .error(R.drawable.ic_ori_logo)
                .into(holder.squareImageView, object : Callback {
                    override fun onError(e: java.lang.Exception?) {
                        holder.progressBar?.hide()
                    }

                    override fun onSuccess() {
                        holder.progressBar?.hide()
                    }
                })
        holder.twName?.text = product?.name
        holder.twBrand?.text = product?.brand
        // Visibility is set in both branches because holders are recycled: a row that hid an empty
        // brand must show the brand again when rebound to a product that has one.
        if (holder.twBrand?.text.isNullOrEmpty()) {
            holder.twBrand?.visibility = View.GONE
        } else {
            holder.twBrand?.visibility = View.VISIBLE
        }
        // Only a non-null product sets the id; otherwise the recycled view keeps the id from its
        // previous binding.
        if (product != null) {
            holder.itemView.id = product.code
        }
        holder.itemView.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val holder = LayoutInflater.from(parent.context).inflate(R.layout.item_multiple_produict_product, parent, false)
        return ProductViewHolder(holder)
    }

    /**
     * Copying means later changes to the caller's list do not alter the rows shown until this is
     * called again.
     */
    public fun setProducts(data: List<Product>) {
        products = ArrayList(data)
        notifyDataSetChanged()
    }

    /**
     * Looks each child view up once, when the holder is created; the fields are nullable because
     * findViewById returns null when the id is absent.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var squareImageView: SquareImageView? = itemView.findViewById(R.id.im_product)
        var progressBar: ContentLoadingProgressBar? = itemView.findViewById(R.id.pb_product_detail_image)
        var twBrand: TextView? = itemView.findViewById(R.id.tw_product_brand)
        var twName: TextView? = itemView.findViewById(R.id.tw_product_name)
    }
}
