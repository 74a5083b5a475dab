/*
 * Gives the screen width and height through ScreenSizeHelper, read directly from the context's
 * display metrics.
 */
package cz.mitalor.app.presentation.helper

import android.content.Context

/**
 * Screen dimensions in pixels, read from the current display metrics on every call.
 */
class ScreenSizeHelperImpl(private val context: Context) : ScreenSizeHelper {

    override fun getScreenWidth(): Int = context.resources.displayMetrics.widthPixels

    /**
     * In pixels, not in density-independent units.
     */
    override fun getScreenHeight(): Int = context.resources.displayMetrics.heightPixels
}
