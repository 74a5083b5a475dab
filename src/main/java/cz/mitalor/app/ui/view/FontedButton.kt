/*
 * Button that calls setRegularFont once constructed. The shorter constructors chain to the
 * three-argument one, defaulting to the platform buttonStyle.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import cz.mitalor.app.presentation.ui.ext.setRegularFont

open class FontedButton : AppCompatButton {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : this(context, attrs, android.R.attr.buttonStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setRegularFont()
    }
}
