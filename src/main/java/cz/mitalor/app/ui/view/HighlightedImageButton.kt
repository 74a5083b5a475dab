/*
 * An image button that tints its drawable with one of two colors and can be switched into a
 * highlighted look. Every setter that changes a tint or the highlight flag calls
 * refreshDrawableState, which makes the framework call onCreateDrawableState. That is where the
 * color filter is applied and state_active is added. Tints start from resource colors, styled
 * attributes may override them in init, and blockButton and enableButton change clickability and
 * swap the default tint.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import cz.mitalor.base.livedataadapter.model.Identified
import cz.mitalor.presentation.R

/**
 * custom button that supports highlight
 */
class HighlightedImageButton @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyle: Int = 0
) : AppCompatImageButton(context, attrs, defStyle), Identified {

    companion object {
        private val ACTIVE_STATE = intArrayOf(android.R.attr.state_active)
    }

    /**
     * Read from the id attribute of the XML attributes, falling back to an empty string when there
     * are no attributes or no such attribute.
     */
    override val id: String = attrs?.idAttribute ?: ""

    var highlightedTint = ContextCompat.getColor(context, R.color.colorAccent)
        set(@ColorInt value) {
            // Assigning the same color again skips the drawable-state refresh.
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    var defaultTint = ContextCompat.getColor(context, R.color.black)
        set(@ColorInt value) {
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

    init {
        applyStyledAttributes(context, attrs, defStyle)
    }

    private fun applyStyledAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        attrs?.let {
            context.theme.obtainStyledAttributes(
                    attrs, R.styleable.imageButtonHighlighted, defStyle, 0).run {
                try {
                    // An absent attribute keeps the resource color, and each assignment goes
                    // through its setter, so the state is refreshed after reading.
                    defaultTint = getColor(R.styleable.imageButtonHighlighted_defaultTint, defaultTint)
                    highlightedTint = getColor(R.styleable.imageButtonHighlighted_highlightedTint, highlightedTint)
                } finally {
                    recycle()
                }
            }
        }
    }

    fun blockButton() {
        isClickable = false
        isFocusable = false

        // Only the default tint changes, so while isHighlighted is true the highlighted tint stays
        // visible on a blocked button.
        defaultTint = ContextCompat.getColor(context, R.color.colorButtonDisabled)
    }

    fun enableButton() {
        isClickable = true
        isFocusable = true

        // This resets the tint to black, replacing any defaultTint read from the styled
        // attributes.
        defaultTint = ContextCompat.getColor(context, R.color.black)
    }

    /**
     * This method is invoked from base class
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room to write state_active
        // into the array returned by super.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isHighlighted) {
            setColorFilter(highlightedTint)
            mergeDrawableStates(drawableState, ACTIVE_STATE)
        } else {
            setColorFilter(defaultTint)
        }

        return drawableState
    }
}
