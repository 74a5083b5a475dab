/*
 * Defines what the scanner screen must provide to the scanner logic: the camera view and
 * page-recognized callbacks, scan progress hints, failure, error and no-content dialogs, showing
 * or hiding the permission screen and start overlay, analytics logging, and clearing the
 * multi-action model.
 */
package cz.mitalor.oriflamebrowser.camera

import android.os.Bundle

import cz.mitalor.oriflamebrowser.manager.nativescreen.ScannerManager
import cz.mitalor.oriflamebrowser.util.firebase.analytics.Event
import cz.mitalor.synevision.camera.ui.fragment.ScannerCameraView

interface ScannerFragmentView : ScannerCameraView, ScannerManager.PageRecognizedCallback {

    fun showScanningFailedDialog()

    fun setStabilizeHint()

    fun setProcessingHint()

    fun setRedirectingHint()

    fun clearHint()

    fun showPermissionScreen()

    fun hidePermissionScreen()

    fun showNoContentDialog(imageLink: String?)

    fun showError()

    fun isVisible(): Boolean

    fun isStartOverlayShown(): Boolean

    fun showStartOverlay(tutorial: Boolean)

    fun logEvent(event: Event, bundle: Bundle?)

    fun logEvent(event: Event, message: String?)

    fun clearMultiActionModel()

}
