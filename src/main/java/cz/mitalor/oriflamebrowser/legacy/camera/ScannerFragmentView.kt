/*
 * Declares the screen contract that ScannerViewModelImpl drives. On top of the camera-view and
 * page-recognized callbacks, it adds hint, start-overlay, permission-screen, dialog and analytics
 * operations; startScanning proceeds only while isVisible is true and isStartOverlayShown is
 * false.
 */
package cz.mitalor.oriflamebrowser.legacy.camera

import android.os.Bundle
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.ScannerManager
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.Event
import cz.mitalor.synevision.camera.ui.fragment.ScannerCameraView

interface ScannerFragmentView : ScannerCameraView, ScannerManager.PageRecognizedCallback {

    fun clearHint()

    fun clearMultiActionModel()

    fun hidePermissionScreen()

    fun isStartOverlayShown(): Boolean

    fun isVisible(): Boolean

    fun logEvent(event: Event, message: String?)

    fun logEvent(event: Event, bundle: Bundle?)

    fun setProcessingHint()

    fun setRedirectingHint()

    fun setStabilizeHint()

    fun showError()

    fun showNoContentDialog(imageLink: String?)

    fun showPermissionScreen()

    fun showScanningFailedDialog()

    fun showStartOverlay(tutorial: Boolean)
}
