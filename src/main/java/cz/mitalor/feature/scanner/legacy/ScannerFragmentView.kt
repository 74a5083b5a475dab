package cz.mitalor.feature.scanner.legacy

import cz.mitalor.synevision.camera.ui.fragment.ScannerCameraView

// ScannerView defines which ScannerFragment methods are called by ScannerViewModelImpl
// it combines several view interfaces together with additional methods
interface ScannerFragmentView : ScannerCameraView,
    PageRecognizedCallback,
    HintView,
    AnalyticsCallback {

    fun showPermissionScreen()
    fun hidePermissionScreen()
    fun showScanningFailedDialog()
    /**
     * imageLink may be null; the no-content match can arrive without an image URL.
     */
    fun showNoContentDialog(imageLink: String?)

    fun isStartOverlayShown(): Boolean
    fun isVisible(): Boolean

    fun showStartOverlay(tutorial: Boolean)
    fun showError()
    /**
     * Called on page, product, no-content and failure outcomes, but not on multi-product or
     * multi-action ones.
     */
    fun clearMultiActionModel()
}
