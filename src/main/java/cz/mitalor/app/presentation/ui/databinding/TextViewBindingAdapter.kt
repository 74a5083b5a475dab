/*
 * Binding adapters for text style. isBold switches between the bold and normal styles of the
 * default typeface.
 */
package cz.mitalor.app.presentation.ui.databinding

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("isBold")
fun TextView.setBold(isBold: Boolean) {
    if (isBold)
        setTypeface(null, Typeface.BOLD)
    else
        setTypeface(null, Typeface.NORMAL)
}

@BindingAdapter("underlined")
fun TextView.setUnderlined(underlined: Boolean) {
    if (underlined)
        // This assignment replaces all paint flags; false leaves them as they are.
        paintFlags = Paint.UNDERLINE_TEXT_FLAG
}
