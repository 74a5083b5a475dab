/*
 * Text view that calls setRegularFont after construction. The shorter constructors chain to it
 * with the platform textViewStyle default.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import cz.mitalor.app.presentation.ui.ext.setRegularFont

open class FontedTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.textViewStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setRegularFont()
    }
}
