/*
 * Text view that calls the setBoldFont extension once at construction, and when no style is given
 * it defaults to the platform text-view style.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cz.mitalor.app.presentation.ui.ext.setBoldFont

open class BoldFontedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setBoldFont()
    }
}
