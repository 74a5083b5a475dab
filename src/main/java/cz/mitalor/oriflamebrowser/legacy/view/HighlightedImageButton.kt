/*
 * Image button that tints itself to match a highlighted flag, using colors that come from XML
 * attributes or setters, and exposes its XML id attribute as a string id. Each setter refreshes
 * the drawable state only when the value changes. onCreateDrawableState then applies the
 * highlighted or default tint, and adds state_active when the button is highlighted. blockButton
 * and enableButton switch clickability and focus together and swap the default tint between gray
 * and black.
 */
package cz.mitalor.oriflamebrowser.legacy.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.data.model.Identified

class HighlightedImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageButton(context, attrs, defStyle), Identified {

    var isHighlighted: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    /**
     * These initializers run before the init block, so colors read from XML replace these
     * defaults.
     */
    var highlightedTint: Int = ContextCompat.getColor(context, R.color.green)
        set(value) {
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    var defaultTint: Int = ContextCompat.getColor(context, R.color.black)
        set(value) {
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    /**
     * Holds the raw string of the view's id attribute from XML; it is empty when the button is
     * created without attributes.
     */
    private val idAttribute: String = attrs?.idAttribute.orEmpty()

    init {
        applyStyleAttributes(context, attrs, defStyle)
    }

    private fun applyStyleAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        attrs?.let {
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.imageButtonHighlighted, defStyle, 0)

            try {
                defaultTint = array.getColor(R.styleable.imageButtonHighlighted_defaultTint, defaultTint)
                highlightedTint = array.getColor(R.styleable.imageButtonHighlighted_highlightedTint, highlightedTint)
            } finally {
                array.recycle()
            }
        }
    }

    fun blockButton() {
        isClickable = false
        isFocusable = false
        // Goes through the setter, so the new tint is applied right away unless the button is
        // highlighted.
        defaultTint = ContextCompat.getColor(context, R.color.gray_button)
    }

    fun enableButton() {
        isClickable = true
        isFocusable = true
        defaultTint = ContextCompat.getColor(context, R.color.black)
    }

    override val id: String
        get() = idAttribute

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that state_active can be merged into this array later.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        when {
            // Below API M, the tint and the state merge are posted to the message queue, so they
            // run after this array has been returned.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> post({ setColorFilter(drawableState) })

            else -> setColorFilter(drawableState)
        }

        return drawableState
    }

    private fun setColorFilter(drawableState: IntArray) {
        if (isHighlighted) {
            setColorFilter(highlightedTint)
            // Writes state_active into the free slot reserved in onCreateDrawableState.
            View.mergeDrawableStates(drawableState, HIGHLIGHTED_STATE_SET)
        } else {
            setColorFilter(defaultTint)
        }
    }

    companion object {

        private val HIGHLIGHTED_STATE_SET = intArrayOf(android.R.attr.state_active)
    }
}
