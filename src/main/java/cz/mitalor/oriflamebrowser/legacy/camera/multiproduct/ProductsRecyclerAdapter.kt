/*
 * Shows products in a RecyclerView, each row with a Picasso-loaded image, a name and an optional
 * brand. setProducts replaces the list and rebinds everything. onCreateViewHolder inflates
 * item_product into a ProductViewHolder, and onBindViewHolder fills it for each position. All rows
 * share one click listener, which tells them apart by view id.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.multiproduct

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.view.SquareImageView

class ProductsRecyclerAdapter(private val onProductClickedListener: View.OnClickListener) : RecyclerView.Adapter<ProductsRecyclerAdapter.ProductViewHolder>() {

    /**
     * Null until setProducts is called, and getItemCount reports zero rows until then.
     */
    var products: ArrayList<Product>? = null

    override fun getItemCount(): Int = products?.size ?: 0

    /**
     * Set products to display
     */
    fun setProducts(data: List<Product>) {
        // Copies the input, so later changes to the caller's list do not reach the adapter.
        products = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products?.get(position)
        val imageUri = Uri.parse(product?.imageUrl)

        // load image
        holder.progressBar?.show()
        // The spinner is hidden on success and on error alike. On failure the logo drawable
        // replaces the image.
        Picasso.get().load(imageUri).error(R.drawable.ic_ori_logo).into(holder.squareImageView, object : Callback {
            override fun onSuccess() {
                holder.progressBar?.hide()
            }

            override fun onError(e: Exception?) {
                holder.progressBar?.hide()
            }
        })

        // product name
        holder.twName?.text = product?.name

        // brand, hidden when empty
        holder.twBrand?.text = product?.brand
        // Both branches set visibility because holders are recycled: a row hidden for an empty
        // brand must be shown again when it is reused.
        if (holder.twBrand?.text.isNullOrEmpty()) {
            holder.twBrand?.visibility = View.GONE
        } else {
            holder.twBrand?.visibility = View.VISIBLE
        }

        // Set id for OnClickListener
        product?.let {
            // The listener receives the clicked view, so its id carries the product code.
            holder.itemView.id = it.code
        }
        // Set clickListener
        holder.itemView.setOnClickListener(onProductClickedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
        return ProductViewHolder(view)
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var squareImageView: SquareImageView? = itemView.findViewById(R.id.im_product)
        var progressBar: ContentLoadingProgressBar? = itemView.findViewById(R.id.pb_product_detail_image)
        var twBrand: TextView? = itemView.findViewById(R.id.tw_product_brand)
        var twName: TextView? = itemView.findViewById(R.id.tw_product_name)
    }

}
