/*
 * Contract for top action bar variants: enabling, disabling, back availability and bell
 * highlighting.
 */
package cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar

interface TopActionBarManager {

    fun enableIcons(isOnDefaultPage: Boolean)
    fun disableIcons(goBack: Boolean)
    fun canGoBack(): Boolean
    fun setNotificationBellHighlighted(isHighlighted: Boolean)
}
