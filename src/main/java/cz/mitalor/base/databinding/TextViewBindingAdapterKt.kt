/*
 * Adds TextView adapters for HTML text with tappable links, for string resource ids where zero
 * means empty text, and for turning a strikethrough paint flag on or off.
 */
@file:JvmName("TextViewBindingAdapterKt")

package cz.mitalor.base.databinding

import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("htmlText")
fun TextView.setHtmlTextBindingAdapter(value: String?) {
    if (value == null) {
        this.text = ""
        return
    }

    // Every backslash character is removed before parsing.
    val textToBeSet = value.replace("\\", "")
    // Auto-linking is turned off so the link spans from the HTML are kept as they are, and
    // LinkMovementMethod makes those spans respond to taps.
    this.autoLinkMask = 0
    this.movementMethod = LinkMovementMethod.getInstance()
    this.text = fromHtml(textToBeSet)
}

// Parses HTML with the API available on the running Android version
fun fromHtml(html: String): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
} else {
    @Suppress("DEPRECATION")
    Html.fromHtml(html)
}

@BindingAdapter("textStringRes")
fun TextView.setStringResourceBindingAdapter(resourceId: Int) {
    // Zero gives empty text because setText would throw on an invalid resource id.
    if (resourceId == 0) {
        this.text = ""
    } else {
        this.setText(resourceId)
    }
}

@BindingAdapter("strikethrough")
fun TextView.setStrikethrough(strikethrough: Boolean) {
    // Only the strikethrough bit is set or cleared, and other paint flags stay as they were.
    if (strikethrough) {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
