/*
 * Builds an action button as a relative layout holding a vertical, centred stack with an icon
 * above a label, each child styled through its own themed context. The gap under the icon comes
 * from the itemsPadding attribute in the attribute set given to the constructor. The icon and
 * label are filled from observable fields, and each setter reads the field's current value once
 * instead of observing it.
 */
package cz.mitalor.multipleaction.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ObservableField
import cz.mitalor.multipleaction.R

class ActionButtonView : RelativeLayout {

    val attrs: AttributeSet

    /**
     * These initializers run before the constructor body, so both children already exist when
     * getChildLayout adds them.
     */
    private val buttonImage = ImageView(ContextThemeWrapper(context, R.style.ActionButtonImage), null, 0)
    private val buttonText = TextView(ContextThemeWrapper(context, R.style.ActionButtonText), null, 0)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.attrs = attrs
        background = context.getDrawable(R.drawable.button_action_background)
        addView(getChildLayout())
    }

    private fun getChildLayout() = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        buttonImage.setPadding(0, 0, 0, bottomPadding)
        addView(buttonImage)
        addView(buttonText)
    }

    /**
     * Each read obtains a new TypedArray from attrs and falls back to 0 pixels when itemsPadding
     * is unset.
     */
    private val bottomPadding
        get() = getTypedArray().getDimensionPixelSize(R.styleable.ActionButtonView_itemsPadding, 0)

    private fun getTypedArray(): TypedArray = context.theme.obtainStyledAttributes(attrs,
        R.styleable.ActionButtonView, 0, 0)

    /**
     * A null value leaves the current image as it is rather than clearing it.
     */
    fun setButtonImageDrawable(observable: ObservableField<Int>) {
        observable.get()?.let { buttonImage.setImageResource(it) }
    }

    fun setText(observable: ObservableField<String>) {
        observable.get()?.let { buttonText.text = it }
    }

}
