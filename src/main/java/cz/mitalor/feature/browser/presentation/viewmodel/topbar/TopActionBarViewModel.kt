/*
 * Contract for switching top-bar icons based on default-page state.
 */
package cz.mitalor.feature.browser.presentation.viewmodel.topbar

interface TopActionBarViewModel {
    fun enableIcons(isOnDefaultPage: Boolean)
    fun disableIcons()
}
