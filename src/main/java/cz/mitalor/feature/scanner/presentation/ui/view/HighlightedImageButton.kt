/*
 * An image button whose color filter switches between a default tint and a highlighted tint. The
 * tints come from XML attributes or are set in code. Changing highlightedTint, defaultTint or
 * isHighlighted requests a new drawable state; onCreateDrawableState then applies the matching
 * tint and adds state_active while highlighted. blockButton and enableButton toggle clickability
 * and swap the default tint, so their color shows only when the button is not highlighted.
 */
package cz.mitalor.feature.scanner.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import cz.mitalor.base.livedataadapter.model.Identified
import cz.mitalor.feature.scanner.R

/** ImageButton that changes tint color depending on highlighted state. */
class HighlightedImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageButton(context, attrs, defStyle), Identified {

    /**
     * Taken from the layout's id attribute; it is empty when there are no attributes or no such
     * attribute.
     */
    override val id: String = attrs?.getIdAttribute().orEmpty()

    /**
     * Each setter refreshes only on a real change, so repeated equal assignments do not redraw.
     */
    var highlightedTint = ContextCompat.getColor(context, R.color.colorAccent)
        set(value) {
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    var defaultTint = ContextCompat.getColor(context, R.color.black)
        set(value) {
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    var isHighlighted: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    /**
     * Runs after the tint initializers above, so XML values override the color defaults, and those
     * defaults serve as fallbacks in applyAttributes.
     */
    init {
        applyAttributes(context, attrs, defStyle)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs == null) return
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.imageButtonHighlighted, defStyleAttr, 0)

        try {
            defaultTint = a.getColor(R.styleable.imageButtonHighlighted_defaultTint, defaultTint)
            highlightedTint = a.getColor(R.styleable.imageButtonHighlighted_highlightedTint, highlightedTint)
        } finally {
            a.recycle()
        }
    }

    fun blockButton() {
        isClickable = false
        isFocusable = false
        defaultTint = ContextCompat.getColor(context, R.color.gray_button)
    }

    fun enableButton() {
        isClickable = true
        isFocusable = true
        defaultTint = ContextCompat.getColor(context, R.color.black)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room for state_active.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isHighlighted) {
            setColorFilter(highlightedTint)
            mergeDrawableStates(drawableState, activeStateSet)
        } else {
            setColorFilter(defaultTint)
        }
        return drawableState
    }

    companion object {
        private val activeStateSet = intArrayOf(android.R.attr.state_active)
    }
}
