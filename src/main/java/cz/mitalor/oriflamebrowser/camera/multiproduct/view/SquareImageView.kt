/*
 * An ImageView that differs from its parent only in how it measures. The three constructors pass
 * straight through, so the view can be created from code or from XML with attributes and a default
 * style.
 */
package cz.mitalor.oriflamebrowser.camera.multiproduct.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Square layout for product photo
 */
class SquareImageView : ImageView {
    constructor(context: Context?) : super(context) {

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    /**
     * The height is always replaced by the measured width, so the view stays square whatever
     * height the layout asked for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super runs first so that measuredWidth holds ImageView's result. For example, a width
        // spec of exactly 300 px with a height of 120 px ends as 300 by 300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = measuredWidth
        setMeasuredDimension(width, width)
    }
}
