/*
 * Shows one product circle in a list and enlarges it while its item matches the shared selected
 * product. Each holder observes the selected-product LiveData from construction. setData stores
 * the item id, checks selection against the current value, and publishes either an image URL or a
 * drawable through LiveData for the layout to bind. updateSelection compares against a cached
 * flag, so the resize animation runs only when the state flips. It animates from the circle's
 * measured width to a dimension resource, and clicks forward the stored id to the callback.
 */
package cz.mitalor.feature.aa.pdp.presentation.ui.viewholder

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.aa.pdp.R
import cz.mitalor.feature.aa.pdp.presentation.model.ProductCirclesAdapterItemModel
import cz.mitalor.feature.aa.pdp.presentation.model.ProductPresentationModel

class ProductCirclesViewHolder(
    view: View,
    lifecycleOwner: LifecycleOwner,
    private val selectedItem: LiveData<ProductPresentationModel>,
    private val onItemClicked: (String) -> Unit
) : ItemViewHolder<ProductCirclesAdapterItemModel>(view) {
    /**
     * Cached selection state starts false, so a first bind to an unselected item animates nothing,
     * while a selected one grows from its current width.
     */
    private var selected = false
    /**
     * Stays null until setData receives non-null data; until then selection changes and clicks are
     * ignored.
     */
    private var itemId: String? = null
    private val mutableImageUrl = MutableLiveData<String>()
    val imageUrl = mutableImageUrl as LiveData<String>
    private val mutableDrawable = MutableLiveData<Drawable>()
    val drawable = mutableDrawable as LiveData<Drawable>

    init {
        // The observation lasts as long as lifecycleOwner, not one bind, so a recycled holder
        // keeps reacting using whichever itemId it holds at the time.
        selectedItem.observe(
            lifecycleOwner,
            Observer { product ->
                onSelectedProductChanged(product)
            }
        )
    }

    /**
     * Null data leaves the previous itemId and image in place. An image URL wins over the hex
     * colour. The logo is used when both are blank or the hex fails parsing.
     */
    override fun setData(data: ProductCirclesAdapterItemModel?) {
        data?.let { model ->
            itemId = model.id
            // Checking the current value here sizes the circle correctly on bind without waiting
            // for another emission; a null selection gives a null code, which leaves the item
            // unselected.
            updateSelection(model.id, selectedItem.value?.code)
            val imageURL = model.product.color.imageURL
            if (imageURL.isNullOrBlank().not()) {
                mutableImageUrl.postValue(imageURL)
            } else {
                val colorHex = model.product.color.hex
                if (colorHex.isNullOrBlank().not()) {
                    try {
                        // parseColor accepts strings such as "#FF0000" (opaque red) and throws
                        // IllegalArgumentException for unparseable text, which the catch turns
                        // into the logo.
                        mutableDrawable.postValue(ColorDrawable(Color.parseColor(colorHex)))
                    } catch (e: IllegalArgumentException) {
                        mutableDrawable.postValue(
                            ResourcesCompat.getDrawable(
                                holderResources,
                                R.drawable.ic_ori_logo,
                                itemView.context?.theme
                            )
                        )
                    }
                } else {
                    mutableDrawable.postValue(
                        ResourcesCompat.getDrawable(
                            holderResources,
                            R.drawable.ic_ori_logo,
                            itemView.context?.theme
                        )
                    )
                }
            }
        }
    }

    private fun onSelectedProductChanged(product: ProductPresentationModel) {
        itemId?.let {
            updateSelection(it, product.code)
        }
    }

    private fun updateSelection(itemId: String, selectedProductCode: String?) {
        // For example, itemId "A1" with code "A1" selects the item, while a null code never
        // matches.
        val isSelected = itemId == selectedProductCode
        if (isSelected != selected) {
            selected = isSelected
            animateCircleSize(selected)
        }
    }

    private fun animateCircleSize(selected: Boolean) {
        val circle = itemView.findViewById<FrameLayout>(R.id.fl_maskable_circle)
        val sizeRes =
            if (selected) R.dimen.pdp_product_circle_size_selected else R.dimen.pdp_product_circle_size_default
        val targetSize = holderResources.getDimension(sizeRes)
        // measuredWidth is 0 before the first layout pass, so an early animation starts from zero.
        val previousSize = circle.measuredWidth
        // targetSize is truncated to Int, and each frame applies the same value to width and
        // height so the circle stays square.
        ValueAnimator.ofInt(previousSize, targetSize.toInt()).apply {
            addUpdateListener {
                val newSize = it.animatedValue as Int
                circle.setCircleSize(newSize, newSize)
            }
            duration =
                holderResources.getInteger(R.integer.pdp_circle_scale_anim_duration).toLong()
            start()
        }
    }

    fun onCircleClicked() {
        // Does nothing when no data has been bound yet.
        itemId?.let { onItemClicked(it) }
    }
}

/**
 * Resources come from itemView, so dimensions and drawables follow that view's context.
 */
private val ProductCirclesViewHolder.holderResources: Resources
    get() = itemView.resources

// Resizes the circle container to the given dimensions
private fun FrameLayout.setCircleSize(width: Int, height: Int) {
    // Assigning layoutParams back, rather than only mutating it, makes the view request a new
    // layout so each animation frame shows.
    layoutParams = layoutParams.apply {
        this.width = width
        this.height = height
    }
}
