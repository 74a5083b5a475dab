/*
 * Drives the scanning screen on top of the auto-take camera view model. Each captured bitmap goes
 * to a SynevisionScanningFlow, created lazily on the first frame with this class as its
 * OnScanningResponse, and the flow reports back through the onMatch callbacks or onFail. Every
 * match first stops scanning through resetScanning, then hands the result to scannerView.
 * Consecutive failures are counted, and the fourth shows the scanning-failed dialog. Lifecycle and
 * button callbacks decide when scanning starts, always through startScanning, which checks that
 * the view is visible and the start overlay is closed.
 */
package cz.mitalor.feature.scanner.legacy

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.content.ContextCompat
import cz.mitalor.app.domain.model.AnalyticsEvent
import cz.mitalor.feature.scanner.domain.repository.SynevisionConfigRepository
import cz.mitalor.feature.scanner.domain.repository.TutorialRepository
import cz.mitalor.feature.scanner.domain.usecase.HasDirectActionUseCase
import cz.mitalor.feature.scanner.domain.usecase.TransformProductUrlUseCase
import cz.mitalor.feature.scanner.legacy.flow.OnScanningResponse
import cz.mitalor.feature.scanner.legacy.flow.ScanningFlow
import cz.mitalor.feature.scanner.legacy.flow.SyneVisionToMultiActionUseCase
import cz.mitalor.feature.scanner.legacy.flow.SynevisionScanningFlow
import cz.mitalor.feature.scanner.legacy.multiproduct.Product
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapperImpl
import cz.mitalor.synevision.camera.CameraOpenedCallback
import cz.mitalor.synevision.camera.CameraTriggerApi
import cz.mitalor.synevision.camera.viewmodel.AutoTakeScannerCameraViewModelImpl
import cz.mitalor.synevision.util.ImageHelper
import java.util.concurrent.atomic.AtomicInteger

class ScannerViewModelImpl(
    val context: Context,
    camera: CameraTriggerApi,
    var scannerView: ScannerFragmentView,
    private val marketId: String,
    private val locale: String,
    private val tutorialRepository: TutorialRepository,
    private val synevisionConfigRepository: SynevisionConfigRepository,
    syneVisionToMultiActionUseCase: SyneVisionToMultiActionUseCase,
    transformProductUrlUseCase: TransformProductUrlUseCase,
    hasDirectActionUseCase: HasDirectActionUseCase
) : AutoTakeScannerCameraViewModelImpl(context, camera, scannerView),
    ScannerTryAgainCallback,
    CameraOpenedCallback,
    OnScanningResponse {

    private var scanningFlow: ScanningFlow? = null
    private val syneVisionToMultiActionUseCase: SyneVisionToMultiActionUseCase = syneVisionToMultiActionUseCase
    private val transformProductUrlUseCase: TransformProductUrlUseCase = transformProductUrlUseCase
    private val hasDirectActionUseCase: HasDirectActionUseCase = hasDirectActionUseCase
    /**
     * Counts failed scans in a row. It is reset to 0 when the camera opens without a pending
     * tutorial and when either Try again button is pressed.
     */
    private val failureCount = AtomicInteger(0)
    private val subscriptionWrapper: BaseSubscriptionWrapperImpl = BaseSubscriptionWrapperImpl()

    /**
     * The flow is built on the first frame and then reused; each frame is sent with the market and
     * locale after ImageHelper scales it down.
     */
    override fun processBitmap(bitmap: Bitmap) {
        if (scanningFlow == null) {
            createScanningFlow()
        }
        scanningFlow?.sendData(marketId, locale, ImageHelper.scaleBitmapDown(1000, bitmap))
    }

    private fun createScanningFlow() {
        scanningFlow = SynevisionScanningFlow(
            this,
            synevisionConfigRepository,
            transformProductUrlUseCase,
            syneVisionToMultiActionUseCase,
            hasDirectActionUseCase
        )
    }

    /**
     * Stops auto capture, hides the scanner, clears the hint and drops pending subscriptions.
     * Every match calls it first, so no further frames are sent after a result.
     */
    private fun resetScanning() {
        disableAutoTake()
        view.hideScanner()
        scannerView.clearHint()
        subscriptionWrapper.clear()
    }

    override fun logEvent(event: AnalyticsEvent, message: Bundle?) {
        scannerView.logEvent(event, message)
    }

    override fun onMatch(url: String) {
        resetScanning()
        scannerView.clearMultiActionModel()
        scannerView.onScannerPageRecognized(url)
    }

    override fun onMatchWithoutContent(imageUrl: String?, pageNumber: Int?) {
        resetScanning()
        scannerView.clearMultiActionModel()
        scannerView.showNoContentDialog(imageUrl)
    }

    override fun onMatchSingleProduct(productCode: String, url: String) {
        resetScanning()
        scannerView.clearMultiActionModel()
        scannerView.onScannerProductRecognized(productCode, url)
    }

    /**
     * Unlike the page, no-content and single-product results, this one and the multi-actions
     * result leave the view's multi-actions model as it is.
     */
    override fun onMatchMultiproduct(imageUrl: String, products: ArrayList<Product>) {
        resetScanning()
        scannerView.onScannerMultiProductPageRecognized(imageUrl, products)
    }

    override fun onMatchMultiActions(multiActionsModel: MultiActionsModel?) {
        resetScanning()
        scannerView.onScannerMultiActionsRecognized(multiActionsModel)
    }

    override fun onMatchAugmentedReality() {
        resetScanning()
        scannerView.onScannerAugmentedRealityPageRecognized(locale)
    }

    /**
     * While the tutorial is still pending, scanning waits for onStartButtonClicked instead of
     * starting here.
     */
    override fun onCameraOpened() {
        if (!tutorialRepository.shouldShowTutorial()) {
            startScanning()
            failureCount.set(0)
        }
    }

    /**
     * resetScanning clears the hint, so the processing hint has to be set after it or it would be
     * wiped at once.
     */
    override fun onNoShakeDetectedForSomeTime() {
        resetScanning()
        scannerView.setProcessingHint()
        super.onNoShakeDetectedForSomeTime()
    }

    override fun onShakeDetected() {
        scannerView.setStabilizeHint()
        super.onShakeDetected()
    }

    /**
     * Failures 1 to 3 restart scanning. The fourth gives 4 >= 4, so scanning stops and the error
     * and dialog are shown, and the count stays high until Try again resets it.
     */
    override fun onFail() {
        scannerView.clearMultiActionModel()
        if (failureCount.incrementAndGet() >= FAILURES_TO_NETWORK_ERROR) {
            resetScanning()
            scannerView.showError()
            scannerView.showScanningFailedDialog()
        } else {
            startScanning()
            scannerView.clearHint()
        }
    }

    override fun tryAgainClickedOnScanningFailed() {
        failureCount.set(0)
    }

    override fun tryAgainClickedOnNoContent() {
        failureCount.set(0)
    }

    /**
     * The start overlay is shown with the tutorial when it is still pending. Scanning is reset,
     * and the permission screen follows the current camera permission.
     */
    override fun onResume() {
        super.onResume()
        scannerView.showStartOverlay(tutorialRepository.shouldShowTutorial())
        resetScanning()

        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            scannerView.showPermissionScreen()
        } else {
            scannerView.hidePermissionScreen()
        }
    }

    /**
     * Stops the current flow and scanning while the tutorial is being shown.
     */
    fun onTutorialButtonClicked() {
        scanningFlow?.onDestroy()
        resetScanning()
    }

    /**
     * Marks the tutorial as dismissed so later camera openings start scanning directly, then tries
     * to start now.
     */
    fun onStartButtonClicked() {
        tutorialRepository.onTutorialDissmised()
        startScanning()
    }

    /**
     * Does nothing while the view is hidden or the start overlay is open. Otherwise it clears the
     * hint, enables auto capture and shows the scanner.
     */
    fun startScanning() {
        if (scannerView.isVisible() && !scannerView.isStartOverlayShown()) {
            scannerView.clearHint()
            enableAutoTake()
            view.showScanner()
        }
    }

    /**
     * The hint and scanning are cleared before the superclass handles the pause.
     */
    override fun onPause() {
        scannerView.clearHint()
        resetScanning()
        super.onPause()
    }

    companion object {
        private const val FAILURES_TO_NETWORK_ERROR = 4
    }
}
