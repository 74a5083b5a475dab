/*
 * A frame layout that clips itself to an oval outline set up in its constructor.
 */
package cz.mitalor.app.presentation.ui

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * FrameLayout whose children are drawn only inside the oval that fills it, e.g. a product image
 * shown as a circle.
 */
class MaskableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // A non-square view gives an ellipse rather than a circle. For example, 200 by 100
                // gives a flat oval.
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        // Without this, the outline would only shape the view's shadow and would not clip its
        // children.
        clipToOutline = true
    }
}
