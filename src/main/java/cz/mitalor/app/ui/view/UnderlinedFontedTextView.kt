/*
 * A text view that underlines its text once, at construction, by wrapping it in a SpannableString
 * with an UnderlineSpan over the whole length. Text assigned later is not underlined by this code.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet

class UnderlinedFontedTextView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = android.R.attr.textViewStyle)
    : FontedTextView(context, attrs, defStyleAttr) {

    init {
        SpannableString(text).apply {
            setSpan(UnderlineSpan(), 0, text.length, 0)
        }.also {
            text = it
        }
    }

}
