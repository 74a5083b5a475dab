@file:JvmName("BoldFontedTextViewKt")

package cz.mitalor.feature.notificationlist.presentation.ui

import android.graphics.Typeface
import android.widget.TextView
import unnamed.FontProvider

/**
 * Requesting BOLD makes Android fake bold when the provided typeface lacks a bold style.
 */
fun applyBoldTypeface(textView: TextView) {
    textView.setTypeface(FontProvider.boldTypeface(textView.context), Typeface.BOLD)
}

fun applyRegularTypeface(textView: TextView) {
    textView.setTypeface(FontProvider.regularTypeface(textView.context), Typeface.NORMAL)
}
