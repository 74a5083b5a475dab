/*
 * Drives the scanner camera screen: it toggles auto-capture and hints through ScannerFragmentView,
 * sends captured bitmaps to a scanning flow, and routes each outcome back to the view. The
 * superclass auto-capture reports shakes and stillness; on stillness, capture stops and the
 * processing hint shows. processBitmap lazily builds a SynevisionScanningFlow and sends it the
 * session market, locale and a downscaled image. The flow answers through the OnScanningResponse
 * methods, which reset the scanner and then open a page, AR, multi-action, multiproduct or
 * no-content result, or count a failure.
 */
package cz.mitalor.oriflamebrowser.legacy.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import cz.mitalor.app.domain.repository.SettingsRepository
import cz.mitalor.base.logger.Logger
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.camera.flow.OnScanningResponse
import cz.mitalor.oriflamebrowser.legacy.camera.flow.ScanningFlow
import cz.mitalor.oriflamebrowser.legacy.camera.flow.SynevisionScanningFlow
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.Product
import cz.mitalor.oriflamebrowser.legacy.domain.UrlHelper
import cz.mitalor.oriflamebrowser.legacy.util.Constants
import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfig
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.Event
import cz.mitalor.oriflamebrowser.legacy.util.pref.AllTimePreferencesManager
import cz.mitalor.synevision.camera.CameraOpenedCallback
import cz.mitalor.synevision.camera.CameraTriggerApi
import cz.mitalor.synevision.camera.viewmodel.AutoTakeScannerCameraViewModelImpl
import cz.mitalor.synevision.util.ImageHelper
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class ScannerViewModelImpl(
    context: Context,
    camera: CameraTriggerApi,
    scannerView: ScannerFragmentView
) : AutoTakeScannerCameraViewModelImpl(context, camera, scannerView),
    ScannerTryAgainCallback,
    CameraOpenedCallback, OnScanningResponse {

    val context: Context = context
    var scannerView = scannerView
    /**
     * Counts consecutive failures; reaching 4 shows the failure dialog. It is reset when the
     * camera opens after the first start and on either try-again tap.
     */
    private val failureCount = AtomicInteger(0)
    private var scanningFlow: ScanningFlow? = null

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var urlInteractor: UrlInteractor

    @Inject
    lateinit var backendLibrary: TallaviaBackendLibrary


    init {
        LegacyApp.appComponent.inject(this)
    }

    override fun onCameraOpened() {
        // On the first scanner start, scanning waits for onStartButtonClicked instead of starting
        // when the camera opens.
        if (!AllTimePreferencesManager.isFirstScannerStart(context)) {
            startScanning()
            failureCount.set(0)
        }
    }

    override fun processBitmap(bitmap: Bitmap) {
        // The flow is built on the first bitmap. If createScanningFlow returns null (Synevision
        // disabled or no market), the safe call below drops this bitmap, and building is retried
        // on the next one.
        if (scanningFlow == null) {
            scanningFlow = createScanningFlow()
        }

        scanningFlow?.sendData(
            market,
            locale,
            ImageHelper.scaleBitmapDown(1000, bitmap)
        )
    }

    fun onTutorialButtonClicked() {
        scanningFlow?.onDestroy()
        resetScanner()
    }

    fun onStartButtonClicked() {
        // The first-start flag is cleared before scanning, so later camera opens start scanning on
        // their own.
        AllTimePreferencesManager.setFirstScannerStart(context, false)
        startScanning()
    }

    override fun onPause() {
        scannerView.clearHint()
        resetScanner()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Each resume shows the start overlay (with the tutorial only on the first scanner start)
        // and stops auto-capture until scanning is started again.
        val showTutorial = AllTimePreferencesManager.isFirstScannerStart(context)
        scannerView.showStartOverlay(showTutorial)
        resetScanner()
        // Camera permission is rechecked on each resume, since it can be revoked while the screen
        // is paused.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            scannerView.showPermissionScreen()
        } else {
            scannerView.hidePermissionScreen()
        }
    }

    /**
     * This is called if a shake was detected during the specified period of time.
     * It is implemented to change hint when Oriflamer is trying to stabilize camera to take photo.
     */

    override fun onShakeDetected() {
        scannerView.setStabilizeHint()
        super.onShakeDetected()
    }

    /**
     * This is called if a shake was not detected during the specified period of time.
     * It is implemented to start image processing.
     */

    override fun onNoShakeDetectedForSomeTime() {
        // resetScanner clears the hint, so the processing hint must be set after it or it would be
        // wiped.
        resetScanner()
        scannerView.setProcessingHint()
        super.onNoShakeDetectedForSomeTime()
    }

    /**
     * Used by pause, tutorial and every scan result: it stops auto-take so no further capture
     * fires, hides the scanner and clears the hint.
     */
    private fun resetScanner() {
        disableAutoTake()
        view.hideScanner()
        scannerView.clearHint()
    }

    fun startScanning() {
        // Does nothing while the fragment is hidden or the start overlay covers it, so callers may
        // invoke it unconditionally.
        if (scannerView.isVisible() && !scannerView.isStartOverlayShown()) {
            scannerView.clearHint()
            enableAutoTake()
            view.showScanner()
        }
    }

    override fun onFail() {
        // Example: failures 1 to 3 restart scanning; the fourth makes the count 4 and shows the
        // error and dialog. The count stays at 4 or above until try-again resets it, so every
        // later failure shows the dialog again.
        scannerView.clearMultiActionModel()
        // gives up after the fourth failed attempt in a row
        if (failureCount.incrementAndGet() >= 4) {
            resetScanner()
            scannerView.showError()
            scannerView.showScanningFailedDialog()
        } else {
            startScanning()
            scannerView.clearHint()
        }
    }

    override fun onMatch(productPath: String?) {
        resetScanner()
        scannerView.clearMultiActionModel()
        // Set after resetScanner, which would otherwise clear this hint.
        scannerView.setRedirectingHint()
        var pageUrl = productPath
        // An already valid URL is used as is; a bare product path is combined with the session
        // market through Constants.getProductPageUrl.
        if (!URLUtil.isValidUrl(productPath)) {
            val market = market
            pageUrl = Constants.getProductPageUrl(urlInteractor, market, productPath)
        }
        scannerView.onScannerPageRecognized(pageUrl)
    }

    override fun onMatchAugmentedReality() {
        resetScanner()
        scannerView.onScannerAugmentedRealityPageRecognized()
    }

    override fun onMatchMultiActions(multiActionsModel: MultiActionsModel?) {
        resetScanner()
        scannerView.onScannerMultiActionsRecognized(multiActionsModel)
    }

    override fun onMatchWithoutContent(imageUrl: String?, pageNumber: Int) {
        resetScanner()
        scannerView.clearMultiActionModel()
        scannerView.showNoContentDialog(imageUrl)
    }

    /**
     * Both try-again actions reset the count, so four new failures in a row are needed before the
     * failure dialog shows again.
     */
    override fun tryAgainClickedOnNoContent() {
        failureCount.set(0)
    }

    override fun tryAgainClickedOnScanningFailed() {
        failureCount.set(0)
    }

    override fun onMatchMultiproduct(imageUrl: String, products: ArrayList<Product>) {
        resetScanner()
        scannerView.onScannerMultiProductPageRecognized(imageUrl, products)
    }

    /**
     * Null events are dropped; non-null ones go to the view's analytics logging.
     */
    override fun logEvent(event: Event?, message: String?) {
        event?.let { scannerView.logEvent(it, message) }
    }

    override fun logEvent(event: Event?, message: Bundle?) {
        event?.let { scannerView.logEvent(it, message) }
    }

    /**
     * Read from the session on every access, while a built flow keeps the market its UrlHelper was
     * created with.
     */
    private val market: String?
        get() = sessionManager.getMarket()

    private val locale: String?
        get() = sessionManager.getLocale()

    /**
     * Returns null and logs the reason when Synevision is disabled in remote config or the session
     * has no market; processBitmap then retries on the next frame.
     */
    fun createScanningFlow(): ScanningFlow? {
        if (!remoteConfig.isSynevisionEnabled()) {
            Logger.w("Synevision is disabled in firebase config")
            return null
        }

        val market = market ?: run {
            Logger.e(IllegalStateException("Could not get market from repository"))
            return null
        }

        return SynevisionScanningFlow(
            this,
            remoteConfig,
            UrlHelper(urlInteractor, market)
        )
    }
}
