package cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar

/**
 * Click callbacks for bar icons; TopActionBarManagerBack calls only onBackArrowClicked.
 */
interface TopActionBarManagerGuiInterface {

    fun onNotificationBellClicked()

    fun onAppSuiteIconClicked()

    fun onBackArrowClicked()

    fun onScannerIconClicked()
}
