package cz.mitalor.app.presentation.helper

/**
 * Provider of screen dimensions.
 */
interface ScreenSizeHelper {

    /**
     * Both dimensions are plain Int values; the implementation decides the units.
     */
    fun getScreenWidth(): Int
    fun getScreenHeight(): Int
}
