/*
 * Helpers that set a text view's typeface to the app's bold or regular font from AppFonts; both
 * TextView subclasses call them.
 */
@file:JvmName("BoldFontedTextViewKt")

package cz.mitalor.feature.notificationlist.presentation.ui

import android.graphics.Typeface
import android.widget.TextView
import cz.mitalor.app.presentation.ui.ext.AppFonts

/**
 * BOLD makes the platform fake bold only if the given font lacks it.
 */
fun applyBoldTypeface(textView: TextView) {
    textView.setTypeface(AppFonts.boldFont(textView.context), Typeface.BOLD)
}

fun applyRegularTypeface(textView: TextView) {
    textView.setTypeface(AppFonts.regularFont(textView.context), Typeface.NORMAL)
}
