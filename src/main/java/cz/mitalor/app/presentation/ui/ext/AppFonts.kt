/*
 * Loads the app's three typefaces from font resources when they are asked for.
 */
package cz.mitalor.app.presentation.ui.ext

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import cz.mitalor.presentation.R

/**
 * The app's typefaces from its font resources; ResourcesCompat caches each one after the first
 * load.
 */
object AppFonts {
    /**
     * Nullable because ResourcesCompat.getFont is declared to return null when the font can't be
     * retrieved. Callers must handle that case.
     */
    fun regularFont(context: Context): Typeface? = ResourcesCompat.getFont(context, R.font.sans_regular)

    fun boldFont(context: Context): Typeface? = ResourcesCompat.getFont(context, R.font.sans_bold)

    fun condBoldFont(context: Context): Typeface? = ResourcesCompat.getFont(context, R.font.sans_cond_bold)
}
