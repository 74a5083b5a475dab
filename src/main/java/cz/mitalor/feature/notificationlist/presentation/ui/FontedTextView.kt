/*
 * A text view that switches itself to the app's regular font when it is built; @JvmOverloads
 * generates the constructors that layout inflation calls.
 */
package cz.mitalor.feature.notificationlist.presentation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.JvmOverloads

/** TextView using regular font. */
open class FontedTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Runs after the AppCompatTextView constructor has read XML attributes, so the regular font
     * replaces any typeface set there.
     */
    init {
        applyRegularTypeface(this)
    }

}
