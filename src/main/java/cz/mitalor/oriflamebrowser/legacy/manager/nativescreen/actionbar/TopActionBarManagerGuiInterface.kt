/*
 * Receives clicks on the top bar's back arrow, app suite, scanner and bell icons.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar

interface TopActionBarManagerGuiInterface {
    fun onBackArrowClicked()
    fun onAppSuiteIconClicked()
    fun onScannerIconClicked()
    fun onNotificationBellClicked()
}
