package cz.mitalor.app.domain.helper

/**
 * Contract for reporting the screen's width and height as integers.
 */
interface ScreenSizeHelper {

    fun getScreenWidth(): Int

    fun getScreenHeight(): Int
}
