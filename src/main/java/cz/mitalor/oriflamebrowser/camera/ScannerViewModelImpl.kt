/*
 * Drives a camera scanner screen. Bitmaps captured by the inherited auto-take camera logic reach
 * processBitmap, which lazily builds a recognition flow chosen by a remote-config flag and sends
 * it a downscaled image with the session's market and locale. The flow answers through the
 * OnScanningResponse callbacks; each one stops auto-capture and tells the ScannerFragmentView to
 * redirect, show a multi-product or multi-action result, or show a dialog. Failed recognitions are
 * counted in an atomic counter, and after four of them scanning stops with a failure dialog; the
 * try-again callbacks and onCameraOpened reset the count.
 */
package cz.mitalor.oriflamebrowser.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.URLUtil

import androidx.core.app.ActivityCompat

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebackend.model.sitecore.TallaviaSiteCoreMetadataResponse
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityModelEnum
import cz.mitalor.oriflamebrowser.camera.flow.OnScanningResponse
import cz.mitalor.oriflamebrowser.camera.flow.ScanningFlow
import cz.mitalor.oriflamebrowser.camera.flow.SynevisionScanningFlow
import cz.mitalor.oriflamebrowser.camera.flow.VuforiaScanningFlow
import cz.mitalor.oriflamebrowser.camera.multiproduct.Product
import cz.mitalor.oriflamebrowser.data.repository.UserRepository
import cz.mitalor.oriflamebrowser.domain.UrlHelper
import cz.mitalor.oriflamebrowser.manager.SettingsManager
import cz.mitalor.oriflamebrowser.util.ArHelper
import cz.mitalor.oriflamebrowser.util.Constants
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfig
import cz.mitalor.oriflamebrowser.util.firebase.analytics.Event
import cz.mitalor.oriflamebrowser.util.pref.AllTimePreferencesManager
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager
import cz.mitalor.synevision.camera.CameraOpenedCallback
import cz.mitalor.synevision.camera.CameraTriggerApi
import cz.mitalor.synevision.camera.viewmodel.AutoTakeScannerCameraViewModelImpl
import cz.mitalor.synevision.util.ImageHelper

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

/**
 * Number of onFail calls after which scanning gives up: with 4, the first three failures restart
 * capture and the fourth shows the failure dialog.
 */
private const val PHOTOS_BEFORE_SCANNING_FAILED = 4
/**
 * Passed to ImageHelper.scaleBitmapDown for every captured bitmap before it is sent to the
 * scanning flow.
 */
private const val IMAGE_SIZE = 1000
/**
 * getVideoUrl joins this prefix with the video id when videoProvider equals YOUKU_IDENTIFIER.
 */
private const val YOUKU_EMBEDDED_LINK = "https://player.youku.com/embed/"
/**
 * Compared by exact, case-sensitive equality against videoProvider in getVideoUrl, as is
 * YOUTUBE_IDENTIFIER.
 */
private const val YOUKU_IDENTIFIER = "Youku"
private const val YOUTUBE_EMBEDDED_LINK = "https://youtube.com/embed/"
private const val YOUTUBE_IDENTIFIER = "YouTube"

class ScannerViewModelImpl(
        val context: Context,
        camera: CameraTriggerApi,
        var scannerView: ScannerFragmentView)
    : AutoTakeScannerCameraViewModelImpl(context, camera, scannerView), ScannerTryAgainCallback, CameraOpenedCallback, OnScanningResponse {

    /**
     * These lateinit fields are filled by the inject call in init; reading any of them while
     * appComponent is null, so injection never ran, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var backendLibrary: TallaviaBackendLibrary
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var urlInteractor: UrlInteractor
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var settingsManager: SettingsManager
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Created on the first processBitmap and reused afterwards. It stays null when Synevision is
     * enabled but no market is set, so that bitmap is dropped and creation is tried again on the
     * next one.
     */
    private var scanningFlow: ScanningFlow? = null
    /**
     * Counts failures since the last reset by a try-again callback or onCameraOpened, and is
     * compared with PHOTOS_BEFORE_SCANNING_FAILED.
     */
    private val photosTakenCounter = AtomicInteger(0)
    private val subscriptionWrapper = BaseSubscriptionWrapper()

    private fun getMarket(): String? {
        return sessionManager.market
    }

    private fun getLocale(): String? {
        return sessionManager.locale
    }


    /**
     * Injection runs only after the superclass constructor has finished.
     */
    init {
        TallaviaApp.appComponent?.inject(this)
    }

    override fun onResume() {
        super.onResume()
        val isFirstStart = AllTimePreferencesManager.isFirstScannerStart(context)

        scannerView.showStartOverlay(isFirstStart)

        // Capture left running from before is stopped here; onResume never restarts it, which is
        // left to onCameraOpened or the start button.
        stopScanning()

        // Without camera permission a permission screen covers the scanner. Otherwise the screen
        // is hidden, so a permission granted while paused takes effect on return.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            scannerView.showPermissionScreen()
        } else {
            scannerView.hidePermissionScreen()
        }
    }

    override fun onPause() {
        scannerView.clearHint()
        stopScanning()
        super.onPause()
    }

    override fun processBitmap(bitmap: Bitmap) {
        if (scanningFlow == null) {
            scanningFlow = getScanningFlow()
        }

        // If the flow is still null (see getScanningFlow), the safe call skips this bitmap.
        scanningFlow?.sendData(getMarket(), getLocale(), ImageHelper.scaleBitmapDown(IMAGE_SIZE, bitmap))
    }

    /**
     * The Synevision flow needs a market to build its UrlHelper, so a null market yields a null
     * flow. The Vuforia flow is built with the stored access token instead.
     */
    private fun getScanningFlow(): ScanningFlow? {
        val accessToken = PreferencesManager.getAccessToken(context)
        scanningFlow = if (remoteConfig.isSynevisionEnabled()) {
            getMarket()?.let {
                SynevisionScanningFlow(this, remoteConfig, UrlHelper(urlInteractor, it))
            }
        } else {
            VuforiaScanningFlow(this, settingsManager, accessToken, backendLibrary)
        }

        return scanningFlow
    }

    override fun onMatch(data: String?) {
        stopScanning()
        scannerView.clearMultiActionModel()
        scannerView.setRedirectingHint()

        // A match that is not a valid URL is treated as a product identifier. For example, a plain
        // code goes through Constants.getProductPageUrl for the current market, while a full https
        // link is passed on unchanged.
        val dest = if (!URLUtil.isValidUrl(data)) {
            Constants.getProductPageUrl(urlInteractor, getMarket(), data)
        } else {
            data
        }

        scannerView.onScannerPageRecognized(dest)
    }

    override fun onMatchMultiproduct(imageUrl: String, products: ArrayList<Product>) {
        stopScanning()
        scannerView.onScannerMultiProductPageRecognized(imageUrl, products)
    }

    override fun onMatchMultiActions(multiActionsModel: MultiActionsModel?) {
        stopScanning()
        scannerView.onScannerMultiActionsRecognized(multiActionsModel)
    }

    override fun onMatchWithExtraContent(model: TallaviaSiteCoreMetadataResponse?) {
        stopScanning()
        scannerView.clearMultiActionModel()
        // A video needs both an id and a provider. If either is missing the product code is used
        // instead, and if that is missing too the failure dialog is shown.
        if (model?.videoId.isNullOrEmpty() || model?.videoProvider.isNullOrEmpty()) {
            if (model?.productCode.isNullOrEmpty()) {
                stopScanning()
                scannerView.showScanningFailedDialog()
            } else {
                val dest = Constants.getProductPageUrlWithProductId(urlInteractor, getMarket(), model?.productCode)
                scannerView.setRedirectingHint()
                scannerView.onScannerPageRecognized(dest)
            }
        } else {
            // getVideoUrl returns null for any provider other than the two known identifiers; that
            // case is logged and handled as a failed scan.
            val dest = getVideoUrl(model)
            scannerView.setRedirectingHint()
            if (dest != null) {
                scannerView.onScannerPageRecognized(dest)
            } else {
                CrashLogger.logException(ScannerViewModelImpl::class.java.simpleName, "Nullpointer on videoUrl from Vuforia", NullPointerException())
                stopScanning()
                scannerView.showScanningFailedDialog()
            }

        }
    }

    override fun onMatchAugmentedReality() {
        stopScanning()
        // The AR product is picked from the current user's gender; a null model or product code
        // shows a generic error.
        val model = AugmentedRealityModelEnum.mapGenderToModel(userRepository.currentUserGender)

        if (model?.productCode != null) {
            // Devices without AR support open the same product as a normal product page, which
            // requires a market.
            if (ArHelper.checkIsSupportedDevice(context)) {
                scannerView.onScannerAugmentedRealityPageRecognized()
            } else {
                val market = sessionManager.market
                if (market != null) {
                    val dest = Constants.getProductPageUrlWithProductId(urlInteractor, market, model.productCode)
                    scannerView.onScannerPageRecognized(dest)
                } else {
                    CrashLogger.logException(ScannerViewModelImpl::class.java.simpleName, "Could not get market from session manager", IllegalStateException())
                    scannerView.showScanningFailedDialog()
                }
            }
        } else {
            scannerView.showError()
        }

    }

    /**
     * Example: provider "YouTube" with id "abc" gives YOUTUBE_EMBEDDED_LINK followed by "abc".
     * onMatchWithExtraContent calls this only after checking that the id is not empty.
     */
    private fun getVideoUrl(model: TallaviaSiteCoreMetadataResponse?): String? {
        return when {
            model?.videoProvider == YOUTUBE_IDENTIFIER -> {
                YOUTUBE_EMBEDDED_LINK + model?.videoId
            }
            model?.videoProvider == YOUKU_IDENTIFIER -> {
                YOUKU_EMBEDDED_LINK + model?.videoId
            }
            else -> null
        }
    }

    override fun onMatchWithoutContent(imageUrl: String?, pageNumber: Int) {
        stopScanning()
        scannerView.clearMultiActionModel()

        scannerView.showNoContentDialog(imageUrl)
    }

    /**
     * Below the limit, capture is re-enabled and the hint cleared; at the limit both the error and
     * the failure dialog are shown.
     */
    override fun onFail() {
        scannerView.clearMultiActionModel()
        if (photosTakenCounter.incrementAndGet() >= PHOTOS_BEFORE_SCANNING_FAILED) {
            stopScanning()
            scannerView.showError()
            scannerView.showScanningFailedDialog()
        } else {
            startScanning()
            scannerView.clearHint()
        }
    }

    override fun logEvent(event: Event?, message: String?) {
        event?.let {
            scannerView.logEvent(it, message)
        }
    }

    override fun logEvent(event: Event?, bundle: Bundle?) {
        event?.let {
            scannerView.logEvent(it, bundle)
        }
    }

    /**
     * Destroys the current recognition flow and stops capture.
     */
    fun onTutorialButtonClicked() {
        scanningFlow?.onDestroy()
        stopScanning()
    }

    /**
     * Records that the first-start overlay has been passed, so later onCameraOpened calls start
     * scanning on their own. startScanning still requires the overlay to be hidden.
     */
    fun onStartButtonClicked() {
        AllTimePreferencesManager.setFirstScannerStart(context, false)
        startScanning()
    }

    /**
     * Does nothing while the view is hidden or the start overlay is still displayed, so no caller
     * can start capture over the overlay.
     */
    fun startScanning() {
        if (scannerView.isVisible() && !scannerView.isStartOverlayShown()) {
            scannerView.clearHint()
            enableAutoTake()
            view.showScanner()
        }
    }

    /**
     * Every match callback and onPause call this: it disables auto-take, hides the scanner, clears
     * the hint and clears the subscription wrapper.
     */
    private fun stopScanning() {
        disableAutoTake()
        view.hideScanner()
        scannerView.clearHint()
        subscriptionWrapper.clear()
    }

    override fun onShakeDetected() {
        scannerView.setStabilizeHint()
        super.onShakeDetected()
    }

    /**
     * Once the camera has been steady for a while, capture is stopped and the processing hint
     * shown before the superclass handling runs.
     */
    override fun onNoShakeDetectedForSomeTime() {
        stopScanning()
        scannerView.setProcessingHint()
        super.onNoShakeDetectedForSomeTime()
    }

    /**
     * Both try-again paths only reset the failure count; they do not restart capture.
     */
    override fun tryAgainClickedOnScanningFailed() {
        photosTakenCounter.set(0)
    }

    override fun tryAgainClickedOnNoContent() {
        photosTakenCounter.set(0)
    }

    /**
     * On a first start, the overlay's start button starts scanning instead. Otherwise scanning
     * begins as soon as the camera opens, with the failure count reset.
     */
    override fun onCameraOpened() {
        if (!AllTimePreferencesManager.isFirstScannerStart(context)) {
            startScanning()
            photosTakenCounter.set(0)
        }
    }
}
