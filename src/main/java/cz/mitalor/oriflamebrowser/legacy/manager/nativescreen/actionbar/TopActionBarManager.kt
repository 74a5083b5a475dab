/*
 * Enables or disables the top bar's icons, highlights the bell and reports whether back is
 * possible.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar

interface TopActionBarManager {
    fun enableIcons(isOnDefaultPage: Boolean)

    fun disableIcons(goBack: Boolean)

    fun setNotificationBellHighlighted(isHighlighted: Boolean)

    fun canGoBack(): Boolean
}
