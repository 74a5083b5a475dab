/*
 * A row of page indicator images inside an inflated LinearLayout, with one ImageView per page. The
 * selected page shows selectedDrawable and every other page shows unselectedDrawable. Setting size
 * rebuilds the children and then reapplies indexSelected, while setting indexSelected only swaps
 * drawables on the existing children after checking the index against size. To shrink the count,
 * lower indexSelected first, or the rebuild throws.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import cz.mitalor.presentation.R

class PagerIndicatorsView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val rootView: View

    /**
     * Lazy so the lookup runs after rootView is inflated in init; inflating with attachToRoot true
     * returns this view itself.
     */
    private val layout: LinearLayout by lazy { rootView.findViewById<LinearLayout>(R.id.ll_pager_indicators) }

    private var selectedDrawable: Drawable? = null

    private var unselectedDrawable: Drawable? = null

    var indexSelected: Int = 0
        set(value) {
            field = value
            setSelectedIndicator(value)
        }

    var size = 0
        set(value) {
            field = value
            setupSize(value)
        }

    init {
        // Drawables are read before size because the size setter builds the indicators with
        // unselectedDrawable.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_pager_indicators, this, true)
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.PagerIndicatorsView, 0, 0).run {
                selectedDrawable = getDrawable(R.styleable.PagerIndicatorsView_selectedDrawable)
                unselectedDrawable = getDrawable(R.styleable.PagerIndicatorsView_unselectedDrawable)
                size = getInt(R.styleable.PagerIndicatorsView_size, 0)
                recycle()
            }
        } ?: run {
            // Without attributes the view stays empty, and setSelectedIndicator accepts index 0
            // with size 0.
            size = 0
            indexSelected = 0
        }
    }

    private fun setSelectedIndicator(index: Int) {
        // The bounds check is skipped only when both values are zero, so size 3 with index 3
        // throws, and size 0 with index 1 also throws.
        if (index != 0 || size != 0) {
            if (index !in 0..(size - 1)) {
                throw IllegalArgumentException("Selected index out of bounds. (size=$size, index=$index")
            }
        }

        for (i in 0..(layout.childCount - 1)) {

            val current = layout.getChildAt(i) as ImageView

            current.setImageDrawable(if (i == index) selectedDrawable else unselectedDrawable)
        }
    }

    private fun setupSize(size: Int) {
        if (size < 0) {
            throw IllegalArgumentException("Size cannot be negative.")
        }

        layout.removeAllViews()

        for (i in 0..(size - 1)) {
            val imageView = ImageView(context)

            unselectedDrawable?.let {
                imageView.setImageDrawable(it)
            }

            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // setMargins takes pixels, so each indicator gets 10 px on every side regardless
                // of screen density.
                setMargins(10, 10, 10, 10) // todo dimens

            }

            imageView.layoutParams = layoutParams

            layout.addView(imageView)
        }

        // This throws if the stored index no longer fits, for example when indexSelected is 4 and
        // size becomes 2.
        setSelectedIndicator(indexSelected)
    }

    companion object {

        @BindingAdapter("selected")
        @JvmStatic
        fun setSelectedIndex(view: PagerIndicatorsView?, value: Int?) {
            // Data binding calls this for the selected attribute, and a null view or value leaves
            // the current selection unchanged.
            view?.apply { value?.also {  indexSelected = it } }
        }
    }

}
