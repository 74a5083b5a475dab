/*
 * An image button whose tint follows a highlighted flag. Each setter calls refreshDrawableState
 * only when the value changes, which leads to onCreateDrawableState. That method applies the
 * highlighted or default tint as a colour filter and adds state_active when highlighted. The tints
 * start from colour resources and may be overridden by styled attributes at construction.
 * blockButton and enableButton switch clickability and the default tint.
 */
package cz.mitalor.oriflamebrowser.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.data.model.Identified

class HighlightedImageButton @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyle: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyle), Identified {

	companion object {
		private val ACTIVE_STATE_SET = intArrayOf(android.R.attr.state_active)
	}

	/**
	 * Uses the XML id attribute string; empty when there are no attributes or no id attribute.
	 */
	override val id = attrs?.idAttribute ?: ""

	var isHighlighted = false
		set(value) {
			if (field != value) {
				field = value
				refreshDrawableState()
			}
		}

	var highlightedTint = ContextCompat.getColor(context, R.color.green)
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


	init {
		loadAttrs(context, attrs, defStyle)
	}

	private fun loadAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {
		if (attrs != null) {
			// Colours are read by index 0 and 1 of the styleable, using the current tints as
			// fallbacks.
			val a = context.theme.obtainStyledAttributes(attrs, R.styleable.imageButtonHighlighted, defStyle, 0)
			try {
				defaultTint = a.getColor(0, defaultTint)
				highlightedTint = a.getColor(1, highlightedTint)
			} finally {
				// Recycling in finally returns the TypedArray even if reading a colour throws.
				a.recycle()
			}
		}
	}

	override fun onCreateDrawableState(extraSpace: Int): IntArray {
		// Asks for one extra slot so state_active can be merged in.
		val drawableState = super.onCreateDrawableState(extraSpace + 1)
		if (isHighlighted) {
			setColorFilter(highlightedTint)
			View.mergeDrawableStates(drawableState, ACTIVE_STATE_SET)
		} else {
			setColorFilter(defaultTint)
		}
		return drawableState
	}

	fun blockButton() {
		isClickable = false
		isFocusable = false
		// Only the default tint changes, so a highlighted button keeps its highlighted tint while
		// blocked.
		defaultTint = ContextCompat.getColor(context, R.color.gray_button)
	}

	fun enableButton() {
		isClickable = true
		isFocusable = true
		defaultTint = ContextCompat.getColor(context, R.color.black)
	}
}
