/*
 * Runs the camera scanner screen: it extends the shared scanner camera fragment, inflates a
 * data-bound layout and serves as the view for a ScannerViewModelImpl that drives scanning. Screen
 * state such as overlay visibility, tutorial texts, the multi-action model and multi-product page
 * data lives in a ScannerScreensViewModel scoped to the activity, so it outlives this fragment's
 * view. Recognition results arrive through the ScannerManager callbacks and go to an externally
 * set pageRecognizedCallback, as the scanned URL, a product page URL or a bundled local page for
 * several products. Hint, dialog and toast updates are posted to the main looper through
 * runOnMainThread, so callers need not be on the UI thread. The camera view model is created on
 * demand by provideViewModel and replaced in onViewCreated once the view exists.
 */
package cz.mitalor.oriflamebrowser.legacy.camera

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cz.mitalor.multipleaction.MultiActionsCallback
import cz.mitalor.multipleaction.MultiActionsResourceProvider
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.multipleaction.ui.MultiActionSheetFragment
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebrowser.legacy.BR
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.Product
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.ScannerManager
import cz.mitalor.oriflamebrowser.legacy.util.Constants
import cz.mitalor.oriflamebrowser.legacy.util.Util
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.Event
import cz.mitalor.oriflamebrowser.legacy.util.pref.AllTimePreferencesManager
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton
import cz.mitalor.synevision.camera.CameraOpenedCallback
import cz.mitalor.synevision.camera.ui.fragment.ScannerCameraFragment
import cz.mitalor.synevision.camera.viewmodel.ScannerCameraViewModel
import cz.mitalor.translations.Translator

import javax.inject.Inject

/**
 * Serves as the scanner view contract, receives recognition results, and both handles and supplies
 * multi-action sheet data.
 */
class ScannerFragment : ScannerCameraFragment(),
        ScannerFragmentView,
        ScannerManager.PageRecognizedCallback,
        MultiActionsCallback,
        MultiActionsResourceProvider {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Set by the host through setPageRecognizedCallback; while it is null every forward to it is
     * skipped.
     */
    private var pageRecognizedCallback: ScannerManager.PageRecognizedCallback? = null

    @Inject
    lateinit var urlInteractor: UrlInteractor

    /**
     * Hint views are null until onCreateView binds them, and the posted hint updates skip them
     * through null checks.
     */
    private var hintView: TextView? = null
    private var hintProgressBar: ProgressBar? = null
    private var hintLayoutWrapper: RelativeLayout? = null

    /**
     * Overlay with a settings button, shown after the camera permission is permanently denied.
     */
    private var permissionScreenLayout: RelativeLayout? = null

    /**
     * Both dialogs are rebuilt on each onCreateView with the current activity, then shown and
     * dismissed from the posted runnables.
     */
    private var scanningFailedDialog: AlertDialog? = null
    private var scanningNoContentDialog: AlertDialog? = null

    private var cameraViewModel: ScannerViewModelImpl? = null
    /**
     * Activity-scoped, so the same instance holds screen state across view recreation.
     */
    private var screensViewModel: ScannerScreensViewModel? = null

    /**
     * Set once the user denies and no rationale should be shown; from then on
     * requestCameraPermission does nothing, and this class never resets it.
     */
    private var permissionPermanentlyDenied = false

    /**
     * One sheet instance per fragment, created on first use and reused for every show and dismiss.
     */
    private val multiActionSheetFragment by lazy { MultiActionSheetFragment() }

    fun setPageRecognizedCallback(pageRecognizedCallback: ScannerManager.PageRecognizedCallback) {
        this.pageRecognizedCallback = pageRecognizedCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before any @Inject field is read, including in the posted dialog
        // listeners.
        LegacyApp.appComponent.inject(this)

        // Stays null if the fragment is not attached to an activity at this point.
        screensViewModel = activity?.run {
            ViewModelProviders.of(this).get(ScannerScreensViewModel::class.java)
        }
    }

    override fun onError(exception: Exception?) {
        // Closes the camera, logs the cause, then queues a back press to leave the screen and the
        // error toast, in that order on the main looper.
        camera?.closeCamera()

        if (exception != null) {
            LegacyApp.logger.logException("ScannerFragment", "onError", exception)
        }

        context?.let { nonNullContext ->
            Handler(nonNullContext.mainLooper).post {
                activity?.let { nonNullActivity ->
                    if (!nonNullActivity.isFinishing) {
                        nonNullActivity.onBackPressed()
                    }
                }
            }

            // ErrorToastRunnable keeps the context captured here, so the toast can still show
            // after the back press has removed this fragment.
            runOnMainThread(ErrorToastRunnable(nonNullContext))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // Only the first grant result is read, matching the single CAMERA permission requested.
        if (requestCode == cameraPermissionRequestCode && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                activity?.let { nonNullActivity ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(nonNullActivity, Manifest.permission.CAMERA)) {
                        requestCameraPermission()
                    } else {
                        permissionPermanentlyDenied = true
                        showPermissionScreen()
                    }
                }
            } else {
                hidePermissionScreen()
            }
        }
    }

    override fun logEvent(event: Event, message: String?) = analyticsManager.logEvent(event, message)

    override fun logEvent(event: Event, bundle: Bundle?) = analyticsManager.logEvent(event, bundle)

    fun onShow() {
        // A multi-action model still held by the shared view model reopens the sheet instead of
        // the start overlay; with no model the overlay shows the tutorial only on the first
        // scanner start.
        when (screensViewModel?.multiActionsModel) {
            null -> activity?.let { nonNullActivity ->
                showStartOverlay(AllTimePreferencesManager.isFirstScannerStart(nonNullActivity))
            }
            else -> showMultiActionSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The camera view model is created only while attached, bound to the camera from the base
        // fragment; the observers and back stack listener are registered with it.
        activity?.let { nonNullActivity ->
            cameraViewModel = ScannerViewModelImpl(nonNullActivity, camera, this)

            observeScreenEvents()
            registerBackStackListener()
        }

        onShow()
    }

    private fun registerBackStackListener() {
        // Any child back stack entry, such as the multi-action sheet, pauses the camera; when the
        // stack empties, the camera resumes and scanning restarts.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount > 0) {
                cameraViewModel?.onPause()
            } else {
                cameraViewModel?.apply {
                    onResume()
                    startScanning()
                }
            }
        }
    }

    private fun bindHintViews(view: View) {
        hintLayoutWrapper = view.findViewById(R.id.rl_scanner_info)
        hintView = view.findViewById(R.id.tw_scanner_info)
        hintProgressBar = view.findViewById(R.id.pb_scanner_info)

        // The clear is posted, so it runs after onCreateView has returned the view.
        clearHint()
    }

    private fun bindPermissionScreen(view: View) {
        // The layout must be assigned before the text and button setup, since both look up their
        // children through it.
        permissionScreenLayout = view.findViewById(R.id.rl_camera_permission_screen)

        hidePermissionScreen()

        setPermissionTexts()
        setupPermissionSettingsButton()
    }

    private fun setTutorialTexts() {
        // Texts go into observable fields of the shared view model, which the layout reads through
        // data binding.
        Translator.get().run {
            screensViewModel?.tutorialText1?.set(getString(R.string.lbl_scanner_tutorial_1))
            screensViewModel?.tutorialText2?.set(getString(R.string.lbl_scanner_tutorial_2))
            screensViewModel?.tutorialText3?.set(getString(R.string.lbl_scanner_tutorial_3))
            screensViewModel?.startButtonText?.set(getString(R.string.btn_scanner_tutorial_start))
        }
    }

    private fun setPermissionTexts() {
        permissionScreenLayout?.findViewById<TextView>(R.id.tw_camera_permission_text)?.text =
                Translator.get().getString(R.string.alert_permission_camera_description)
        permissionScreenLayout?.findViewById<Button>(R.id.btn_camera_permission_settings)?.text =
                Translator.get().getString(R.string.btn_camera_permission_go_to_settings)
    }

    private fun setupPermissionSettingsButton() {
        permissionScreenLayout?.findViewById<Button>(R.id.btn_camera_permission_settings)?.setOnClickListener {
            // Opens this app's details page in system settings, the only route left to grant the
            // camera after a permanent denial.
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", context?.packageName, null)
            }
            activity?.startActivityForResult(intent, 2)
        }
    }

    private fun setupBackButton(view: View) {
        view.findViewById<HighlightedImageButton>(R.id.ib_top_actionbar_left_icon)?.setOnClickListener {
            activity?.let { nonNullActivity ->
                if (!nonNullActivity.isFinishing) {
                    nonNullActivity.onBackPressed()
                }
            }
        }
    }

    private fun dismissScanningDialogs() {
        // A dialog that was never created is skipped by the null check; dismissing a showing
        // dialog also runs its dismiss listener.
        scanningFailedDialog?.dismiss()
        scanningNoContentDialog?.dismiss()
    }

    private fun observeScreenEvents() {
        screensViewModel?.apply {
            // Button events from the shared view model are observed with this fragment as
            // lifecycle owner, and the cast skips any view model that is not a
            // ScannerViewModelImpl.
            showTutorialButtonLe.observe(this@ScannerFragment, Observer {
                (provideViewModel() as? ScannerViewModelImpl)?.onTutorialButtonClicked()
            })
            startButtonLe.observe(this@ScannerFragment, Observer {
                (provideViewModel() as? ScannerViewModelImpl)?.onStartButtonClicked()
            })
        }
    }

    private fun prepareScanningFailedDialog() {
        activity?.let { nonNullActivity ->
            scanningFailedDialog = ScanningDialogsHelper.createScanningFailedDialog(nonNullActivity,
                    DialogInterface.OnDismissListener {
                        analyticsManager.logEvent(Event.SCN_BTN_TRY_AGAIN_CLICKED)
                        showStartOverlay(false)
                        (viewModel as? ScannerTryAgainCallback)?.tryAgainClickedOnScanningFailed()
                    }
            )
        }
    }

    private fun prepareScanningNoContentDialog() {
        activity?.let { nonNullActivity ->
            scanningNoContentDialog = ScanningDialogsHelper.createScanningNoContentDialog(nonNullActivity,
                    DialogInterface.OnDismissListener {
                        analyticsManager.logEvent(Event.SCN_BTN_TRY_AGAIN_CLICKED_NO_CONTENT)
                        showStartOverlay(false)
                        (viewModel as? ScannerTryAgainCallback)?.tryAgainClickedOnNoContent()
                    }
            )
        }
    }

    private fun showMultiActionSheet() {
        childFragmentManager.beginTransaction().apply {
            // Adding to the back stack makes the back stack listener pause the camera; show
            // commits the transaction.
            addToBackStack(multiActionSheetFragment.tag)

            multiActionSheetFragment.show(this, multiActionSheetFragment.tag)
        }
    }

    /**
     * False when the view model or its field is missing.
     */
    override fun isStartOverlayShown(): Boolean = screensViewModel?.isStartOverlayVisible?.get() == true

    override fun showStartOverlay(tutorial: Boolean) {
        screensViewModel?.showStartOverlay(tutorial)
    }

    override fun showError() {
        // showScanningFailedDialog posts again, so the dialog appears two main-loop turns after
        // this call.
        runOnMainThread(Runnable { showScanningFailedDialog() })
    }

    override fun onCameraOpened() {
        // hide dialog
        dismissScanningDialogs()

        // Camera-open handling is skipped while the sheet is visible, so scanning does not restart
        // behind it.
        if (!multiActionSheetFragment.isVisible) {
            (provideViewModel() as? CameraOpenedCallback)?.onCameraOpened()
        }
    }

    override fun showNoContentDialog(imageLink: String?) {
        // imageLink is not used; only the prepared no-content dialog is shown.
        runOnMainThread(Runnable { scanningNoContentDialog?.show() })
    }

    /* ScannerManager.PageRecognizedCallback */
    override fun onScannerPageRecognized(url: String) {
        pageRecognizedCallback?.onScannerPageRecognized(url)
    }

    override fun onScannerMultiProductPageRecognized(pageUrl: String, products: ArrayList<Product>) {
        // set page data in view model to show in view
        screensViewModel?.apply {
            pageImageUrl = pageUrl
            this.products = products
        }

        // The caller gets this bundled page instead of pageUrl; the page image and products reach
        // it only through the shared view model.
        val localUrl = "file:///android_asset/internalmultipleproducts.html"
        pageRecognizedCallback?.onScannerPageRecognized(localUrl)
    }

    override fun onScannerMultiActionsRecognized(multiActionsModel: MultiActionsModel?) {
        // Stored in the shared view model before showing the sheet, so getData can return it.
        screensViewModel?.multiActionsModel = multiActionsModel

        showMultiActionSheet()
    }

    override fun getData(): MultiActionsModel? = screensViewModel?.multiActionsModel

    override fun clearMultiActionModel() {
        // With the model cleared, the next onShow goes back to the start overlay.
        screensViewModel?.multiActionsModel = null
    }

    override fun onActionClicked(actionUrl: String) {
        // The chosen action URL is handled like a scanned page; dismissing with state loss allowed
        // also works after the state has been saved.
        onScannerPageRecognized(actionUrl)
        multiActionSheetFragment.dismissAllowingStateLoss()
    }

    /* ScannerManager.PageRecognizedCallback */
    override fun onScannerAugmentedRealityPageRecognized() {
        pageRecognizedCallback?.onScannerAugmentedRealityPageRecognized()
    }

    override fun onProductClicked(code: String, url: String) {
        // Builds the product page URL from the current market and product code; with no market
        // nothing is forwarded.
        val localeInfo = sessionManager.getMarket()

        localeInfo?.let { nonNullLocaleInfo ->
            val newUrl = Constants.getProductPageUrlWithProductId(urlInteractor, nonNullLocaleInfo, code)

            pageRecognizedCallback?.onScannerPageRecognized(newUrl)
        }
    }

    override fun provideViewModel(): ScannerCameraViewModel? {
        // Returns null while detached if no view model exists yet; onViewCreated later replaces
        // this instance.
        if (cameraViewModel == null) {
            cameraViewModel = activity?.let {
                ScannerViewModelImpl(it, camera, this)
            }
        }

        return cameraViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.fragment_scanner, container, false
        )

        // The shared view model is bound before the views are set up, so data-bound fields are in
        // place from the first layout pass.
        binding.setVariable(BR.screensViewModel, screensViewModel)

        val view = binding.root
        setupBackButton(view)
        setTutorialTexts()
        bindHintViews(view)
        bindPermissionScreen(view)

        prepareScanningFailedDialog()
        prepareScanningNoContentDialog()

        return view
    }

    private fun runOnMainThread(runnable: Runnable?) {
        // Nothing is posted when the fragment has no context or the runnable is null; each call
        // creates a new Handler on the main looper.
        context?.let { nonNullContext ->
            runnable?.run {
                Handler(nonNullContext.mainLooper).post(this)
            }
        }
    }

    override fun setStabilizeHint() {
        // don't call every time
        if (!(hintProgressBar?.visibility == View.VISIBLE && hintLayoutWrapper?.visibility == View.VISIBLE)) {
            runOnMainThread(Runnable {
                hintView?.text = Translator.get().getString(R.string.txt_camera_stabilize_hint)

                hintProgressBar?.visibility = View.GONE
                hintLayoutWrapper?.visibility = View.VISIBLE
            })
        }
    }

    override fun setProcessingHint() {
        runOnMainThread(Runnable {
            hintView?.text = Translator.get().getString(R.string.txt_camera_processing_hint)

            // The progress bar marks the processing state that setStabilizeHint checks.
            hintProgressBar?.visibility = View.VISIBLE
            hintLayoutWrapper?.visibility = View.VISIBLE
        })
    }

    override fun clearHint() {
        runOnMainThread(Runnable {
            // The progress bar's visibility is left unchanged; with the wrapper gone,
            // setStabilizeHint runs again.
            hintLayoutWrapper?.visibility = View.GONE
            hintView?.text = ""
        })
    }

    override fun setRedirectingHint() {
        runOnMainThread(Runnable {
            // clearHint posts again, so the hint hides one main-loop turn after the toast shows.
            clearHint()
            Util.showToast(context, Translator.get().getString(R.string.txt_camera_page_recognized_toast))
        })
    }

    override fun showScanningFailedDialog() {
        runOnMainThread(Runnable { scanningFailedDialog?.show() })
    }

    override fun showPermissionScreen() {
        // The view model is told every time, even when the screen is already visible.
        screensViewModel?.onPermissionShow()
        if (permissionScreenLayout?.visibility != View.VISIBLE) {
            permissionScreenLayout?.visibility = View.VISIBLE
        }
    }

    override fun hidePermissionScreen() {
        if (permissionScreenLayout?.visibility != View.GONE) {
            permissionScreenLayout?.visibility = View.GONE
        }
    }

    override fun requestCameraPermission() {
        // Does nothing after a permanent denial; if the permission is already granted, it only
        // hides the permission screen.
        if (!permissionPermanentlyDenied) {
            context?.apply {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // The fragment's own request sends the result to onRequestPermissionsResult,
                    // which matches this request code.
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), cameraPermissionRequestCode)
                } else {
                    permissionScreenLayout?.visibility = View.GONE
                }
            }
        }
    }

    companion object {

        /**
         * onRequestPermissionsResult compares the result's request code with this value.
         */
        var cameraPermissionRequestCode = 200

        /**
         * Creates the fragment with an empty argument bundle; the recognition callback must still
         * be set through setPageRecognizedCallback.
         */
        fun newInstance(): ScannerFragment {
            val args = Bundle()

            val fragment = ScannerFragment().apply {
                arguments = args
            }

            return fragment
        }
    }
}
