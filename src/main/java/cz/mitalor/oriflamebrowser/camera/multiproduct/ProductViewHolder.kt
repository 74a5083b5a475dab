/*
 * Holds the views of one product list item, looked up once when the holder is created.
 */
package cz.mitalor.oriflamebrowser.camera.multiproduct

import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.camera.multiproduct.view.SquareImageView

class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
  var squareImageView: SquareImageView? = null
  var progressBar: ContentLoadingProgressBar? = null
  var twBrand: TextView? = null
  var twName: TextView? = null

  /**
   * Lookups happen once per holder, so rebinding reuses these references; each field is nullable
   * because the id may be absent from the inflated layout.
   */
  init {
    squareImageView = itemView.findViewById(R.id.im_product)
    progressBar = itemView.findViewById(R.id.pb_product_detail_image)
    twBrand = itemView.findViewById(R.id.tw_product_brand)
    twName = itemView.findViewById(R.id.tw_product_name)
  }
}
