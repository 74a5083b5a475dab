/*
 * TextView helpers that apply the bold, condensed bold or regular typeface from AppFonts with a
 * matching style flag.
 */
package cz.mitalor.app.presentation.ui.ext

import android.graphics.Typeface
import android.widget.TextView

fun TextView.setBoldFont() {
    this.setTypeface(AppFonts.boldFont(context), Typeface.BOLD)
}

fun TextView.setCondBoldFont() {
    this.setTypeface(AppFonts.condBoldFont(context), Typeface.BOLD)
}

fun TextView.setRegularFont() {
    this.setTypeface(AppFonts.regularFont(context), Typeface.NORMAL)
}
