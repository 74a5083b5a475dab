/*
 * Binds products to RecyclerView rows, each showing a Picasso-loaded image with a spinner, a name
 * and a brand. Every row reports clicks to the single listener the caller passes in. Each row's
 * view id is set to the product code, so that listener can tell which product was clicked.
 * setProducts copies the given list and redraws all rows.
 */
package cz.mitalor.oriflamebrowser.camera.multiproduct

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.camera.multiproduct.view.SquareImageView

class ProductsRecyclerAdapter(
    private val onProductClickedListener: View.OnClickListener
): RecyclerView.Adapter<ProductsRecyclerAdapter.ProductViewHolder>() {

    /**
     * This stays null until setProducts is called, and the item count is zero while it is null.
     */
    var products: ArrayList<Product>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
        return ProductViewHolder(view)
    }

    override fun getItemCount() = products?.size ?: 0

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        var product = products?.get(position)
        val imageUri = Uri.parse(product?.imageUrl)
        holder.progressBar?.show()
        // On failure Picasso shows the logo drawable, and both callbacks stop the spinner.
        Picasso.get().load(imageUri).error(R.drawable.ic_ori_logo).into(holder.squareImageView, object : Callback{
            override fun onSuccess() {
                holder.progressBar?.hide()
            }

            override fun onError(e: Exception?) {
                holder.progressBar?.hide()
            }
        })
        holder.twName?.text = product?.name
        holder.twBrand?.text = product?.brand
        //if brand name is empty, than dont show it
        if (holder.twBrand?.text.isNullOrEmpty()) {
            holder.twBrand?.visibility = View.GONE
        } else {
            holder.twBrand?.visibility = View.VISIBLE
        }

        product?.let {
            // The click listener reads the product from the view id, for example code 12345 gives
            // a view id of 12345.
            holder.itemView.id = it.code
        }

        holder.itemView.setOnClickListener(onProductClickedListener)
    }

    fun setProducts(data: List<Product>) {
        // The list is copied, so later edits to the caller's list do not reach the adapter.
        this.products = ArrayList(data)
        products?.let {
            notifyDataSetChanged()
        }
    }

    class ProductViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var squareImageView: SquareImageView? = itemView.findViewById(R.id.im_product)
        var progressBar: ContentLoadingProgressBar? = itemView.findViewById(R.id.pb_product_detail_image)
        var twBrand: TextView? = itemView.findViewById(R.id.tw_product_brand)
        var twName: TextView? = itemView.findViewById(R.id.tw_product_name)
    }
}
