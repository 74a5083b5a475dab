/*
 * Button that calls the setBoldFont extension once at construction, and when no style is given it
 * defaults to the platform button style.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import cz.mitalor.app.presentation.ui.ext.setBoldFont

open class BoldFontedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        setBoldFont()
    }
}
