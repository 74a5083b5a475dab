/*
 * Binds one color product row. setData publishes the item and one swatch source through LiveData,
 * and a click turns the stored item into an event for the callback given at construction. Values
 * are posted, so they arrive on the main thread later, and onColorProductClicked only sees an item
 * once that post has run.
 */
package cz.mitalor.feature.product.chooser.presentation.ui.viewholder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.chooser.R
import cz.mitalor.feature.product.chooser.domain.model.ColorProductAdapterItemModel

class ColorProductItemViewHolder(
    view: View,
    private val onItemClicked: (eventData: ColorProductEventData) -> Unit
) : ItemViewHolder<ColorProductAdapterItemModel>(view) {
    data class ColorProductEventData(val productCode: String, val conceptCode: String, val isSaved: Boolean)

    private val mutableItemModel = MutableLiveData<ColorProductAdapterItemModel>()
    val itemModel: LiveData<ColorProductAdapterItemModel> = mutableItemModel

    private val mutableImageUrl = MutableLiveData<String>()
    val imageUrl: LiveData<String> = mutableImageUrl

    private val mutableDrawable = MutableLiveData<Drawable>()
    val drawable: LiveData<Drawable> = mutableDrawable

    /**
     * Does nothing when no item has been posted yet or either code is null. A missing saved flag
     * is sent as false.
     */
    fun onColorProductClicked() {
        val productCode = itemModel.value?.colorProduct?.productCode
        val conceptCode = itemModel.value?.colorProduct?.conceptCode
        val isSaved = itemModel.value?.colorProduct?.isSaved

        if (productCode != null && conceptCode != null) {
            onItemClicked.invoke(ColorProductEventData(productCode, conceptCode, isSaved ?: false))
        }
    }

    /**
     * A null model posts nothing. A non-null model posts only one of imageUrl or drawable, and the
     * other keeps whatever value it had before.
     */
    override fun setData(model: ColorProductAdapterItemModel?) {
        model?.let {
            mutableItemModel.postValue(it)
        }
        // Image URL takes precedence, then the hex color, then the logo placeholder
        model?.colorProduct?.let { colorProduct ->
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // malformed hex code counts as missing.
            val color = colorProduct.colorHexCode?.takeIf { it.isNotBlank() }?.let {
                try { Color.parseColor(it) } catch (e: IllegalArgumentException) { null }
            }
            // For example, a URL with hex "#FF0000" posts only the URL. With a blank URL, the red
            // ColorDrawable is posted instead.
            if (!colorProduct.colorImageUrl.isNullOrBlank()) {
                mutableImageUrl.postValue(colorProduct.colorImageUrl)
            } else if (color != null) {
                val colorDrawable = ColorDrawable(color)
                mutableDrawable.postValue(colorDrawable)
            } else {
                // This is the last fallback, used when both the image URL and the hex code are
                // null, blank or malformed.
                itemView.context?.let { context ->
                    mutableDrawable.postValue(
                        context.resources.getDrawable(R.drawable.ic_ori_logo, context.theme)
                    )
                }
            }
        }
    }
}
