/*
 * Runs a camera scanning screen on top of the base camera fragment and turns each recognition
 * callback into navigation: a web view or native URL, AR, a multi-product page, or a bottom sheet
 * of actions. A scanner view model is built lazily once both context and camera exist, and it
 * reports back through the ScannerFragmentView and PageRecognizedCallback methods. Screen state
 * such as the pending multi-action model, products and overlay flags lives in the activity-scoped
 * ScannerScreensViewModel. Hint, toast and dialog updates are posted to the main looper. A child
 * back stack listener pauses scanning while the action sheet is stacked and restarts it once the
 * stack empties.
 */
package cz.mitalor.feature.scanner.legacy

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import cz.mitalor.app.domain.model.AnalyticsEvent
import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.usecase.AnalyticsUseCase
import cz.mitalor.app.ui.view.HighlightedImageButton
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.feature.analytics.domain.model.EventAaScannerSuccess
import cz.mitalor.feature.scanner.BR
import cz.mitalor.feature.scanner.R
import cz.mitalor.feature.scanner.ScannerFeatureModule
import cz.mitalor.feature.scanner.ScannerFinishedCallback
import cz.mitalor.feature.scanner.ScannerRouter
import cz.mitalor.feature.scanner.databinding.FragmentScannerScannerBinding
import cz.mitalor.feature.scanner.domain.repository.SynevisionConfigRepository
import cz.mitalor.feature.scanner.domain.repository.TutorialRepository
import cz.mitalor.feature.scanner.domain.usecase.HasDirectActionUseCase
import cz.mitalor.feature.scanner.domain.usecase.TransformProductUrlUseCase
import cz.mitalor.feature.scanner.legacy.flow.SyneVisionToMultiActionUseCase
import cz.mitalor.feature.scanner.legacy.multiproduct.Product
import cz.mitalor.multipleaction.MultiActionsCallback
import cz.mitalor.multipleaction.MultiActionsResourceProvider
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.multipleaction.ui.MultiActionSheetFragment
import cz.mitalor.synevision.camera.CameraOpenedCallback
import cz.mitalor.synevision.camera.ui.fragment.ScannerCameraFragment
import cz.mitalor.synevision.camera.viewmodel.ScannerCameraViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
 */
private const val CAMERA_PERMISSION_REQUEST_CODE = 200
/**
 * Request code sent with the app-details settings intent in observeViewModel.
 */
private const val REQUEST_CODE_PERMISSION_SETTINGS = 200

/**
 * These keys name the entries of localizedStrings, the map handed to router.openAR.
 */
private const val ERROR_AR_NOT_SUPPORTED_KEY = "error_ar_not_supported_key"
private const val ERROR_AR_NO_SPACE_KEY = "error_ar_no_space_key"
private const val LBL_NO_WIFI_WARNING_KEY = "lbl_no_wifi_warning_key"
private const val LBL_OK_KEY = "lbl_ok_key"
private const val LBL_CANCEL_KEY = "lbl_cancel_key"
private const val LBL_SHARE_KEY = "lbl_share_key"

/**
 * Passing a non-null nativeCallback switches the fragment into native mode, where URLs and
 * analytics bypass the router.
 */
internal class ScannerFragment(private val nativeCallback: NativeFragmentsCallback? = null) :
    ScannerCameraFragment(),
    ScannerFragmentView,
    PageRecognizedCallback,
    MultiActionsCallback,
    MultiActionsResourceProvider {

    /**
     * marketId and locale are lazy, so the navigation arguments are read only when
     * provideViewModel first builds the scanner view model.
     */
    private val args: ScannerFragmentArgs by navArgs()
    private val marketId: String by lazy { args.marketId }
    private val locale: String by lazy { args.locale }

    /**
     * Activity-scoped, so its values outlive this fragment's view and are seen by the other
     * scanner screens.
     */
    private val screensViewModel: ScannerScreensViewModel by sharedViewModel()

    private val router: ScannerRouter by inject()
    private val tutorialRepository: TutorialRepository by inject()
    private val stringRepository: LegacyStringRepository by inject()
    private val syneVisionUseCase: SyneVisionToMultiActionUseCase by inject()
    private val configRepository: SynevisionConfigRepository by inject()
    private val finishedCallback: ScannerFinishedCallback by inject()
    private val transformUseCase: TransformProductUrlUseCase by inject()
    private val hasDirectActionUseCase: HasDirectActionUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    /**
     * Fixed at construction and never changed afterwards.
     */
    private val nativeMode: Boolean = nativeCallback != null

    /**
     * Created on demand by provideViewModel and reset in onCreateView, so each new view gets a
     * fresh instance bound to the current camera.
     */
    private var viewModelImpl: ScannerViewModelImpl? = null
    private var hintView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var permissionDenied: Boolean = false
    private var hintContainer: RelativeLayout? = null
    /**
     * A getter rather than a stored value, so each access builds a new map and resolves the
     * strings at call time.
     */
    private val localizedStrings
        get() = hashMapOf(
            ERROR_AR_NOT_SUPPORTED_KEY to stringRepository.getStringById(R.string.error_ar_not_supported),
            ERROR_AR_NO_SPACE_KEY to stringRepository.getStringById(R.string.error_ar_no_space),
            LBL_NO_WIFI_WARNING_KEY to stringRepository.getStringById(R.string.lbl_no_wifi_warning),
            LBL_OK_KEY to stringRepository.getStringById(R.string.lbl_ok),
            LBL_CANCEL_KEY to stringRepository.getStringById(R.string.lbl_cancel),
            LBL_SHARE_KEY to stringRepository.getStringById(R.string.lbl_share)
        )

    private var permissionLayout: RelativeLayout? = null

    private var scanningFailedDialog: AlertDialog? = null
    private var noContentDialog: AlertDialog? = null
    /**
     * Lazy, so if no activity is attached at first access the factory stays null for this instance
     * and no dialogs are ever created.
     */
    private val dialogFactory: ScanningDialogFactory? by lazy {
        activity?.let { ScanningDialogFactoryImpl(it, stringRepository) }
    }

    /**
     * One sheet instance is reused; onResume checks isAdded before showing it again.
     */
    private val multiActionSheet: MultiActionSheetFragment by lazy { MultiActionSheetFragment() }

    /**
     * Loads the feature's dependency module at construction; the injected properties resolve
     * lazily, so they are first looked up after this call.
     */
    init {
        ScannerFeatureModule.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is not returned; the data-bound layout replaces it.
        super.onCreateView(inflater, container, savedInstanceState)
        viewModelImpl = null
        // Binds the shared screens view model as the layout's viewModel variable so overlay and
        // permission state drive the layout.
        val binding: FragmentScannerScannerBinding = setupDataBinding(
            R.layout.fragment_scanner_scanner,
            BR.viewModel to screensViewModel
        )
        val view = binding.root

        setupBackButton(view)
        bindTutorialTexts()
        bindHintViews(view)

        // Dialogs are rebuilt for each new view; their button handlers reach the current
        // viewModelImpl.
        createScanningFailedDialog()
        createNoContentDialog()

        return view
    }

    override fun onStart() {
        super.onStart()
        // Re-evaluated on every start, so the tutorial overlay can reappear after the app returns
        // from the background.
        showStartOverlay(tutorialRepository.shouldShowTutorial())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and the back stack listener are set up only when an activity is attached.
        if (activity != null) {
            observeViewModel()
            registerBackStackListener()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let { activity ->
            analyticsUseCase.setCurrentScreen(activity, this@ScannerFragment.javaClass.simpleName)
        }
        // Reopens the sheet if a multi-action result is still pending and the sheet is not already
        // added, for example after returning from another screen.
        screensViewModel.multiActionsModel?.takeIf { !multiActionSheet.isAdded }?.let {
            showMultiActionSheet()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending model so a later instance of this screen does not reopen a stale
        // action sheet.
        screensViewModel.multiActionsModel = null
    }

    override fun provideViewModel(): ScannerCameraViewModel? {
        // Returns null until context and camera are both available; callers use safe casts so a
        // null result is silently ignored.
        if (viewModelImpl == null && context != null && camera != null) {
            viewModelImpl = ScannerViewModelImpl(
                context!!,
                camera!!,
                this,
                marketId,
                locale,
                tutorialRepository,
                configRepository,
                syneVisionUseCase,
                transformUseCase,
                hasDirectActionUseCase
            )
        }
        return viewModelImpl
    }

    /**
     * The dialog is null if the factory could not be created, in which case nothing is shown.
     */
    override fun showScanningFailedDialog() {
        runOnMainThread { scanningFailedDialog?.show() }
    }

    override fun showNoContentDialog(imageLink: String?) {
        runOnMainThread { noContentDialog?.show() }
    }

    override fun setProcessingHint() {
        runOnMainThread {
            hintView?.text = stringRepository.getStringById(R.string.txt_camera_processing_hint)
            progressBar?.visibility = View.VISIBLE
            hintContainer?.visibility = View.VISIBLE
        }
    }

    override fun setStabilizeHint() {
        // Keeps the processing hint from being overwritten: if the spinner and container are both
        // visible, the stabilize hint is skipped. The check reads visibility before posting.
        if (progressBar?.visibility == View.VISIBLE &&
            hintContainer?.visibility == View.VISIBLE
        ) {
            return
        }
        runOnMainThread {
            hintView?.text = stringRepository.getStringById(R.string.txt_camera_stabilize_hint)
            progressBar?.visibility = View.GONE
            hintContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * clearHint posts its own message, so the hint is cleared in a later main-thread turn than
     * this block.
     */
    override fun setRedirectingHint() {
        runOnMainThread {
            clearHint()
            Toast.makeText(
                context, stringRepository.getStringById(R.string.txt_camera_page_recognized_toast),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun clearHint() {
        runOnMainThread {
            hintContainer?.visibility = View.GONE
            hintView?.text = ""
        }
    }

    override fun showError() {
        runOnMainThread { showScanningFailedDialog() }
    }

    /**
     * Hands the matched product code and URL to the injected finish callback.
     */
    override fun onScannerProductRecognized(productCode: String, url: String) {
        finishedCallback.onConceptMatched(this, productCode, url)
    }

    override fun onScannerAugmentedRealityPageRecognized(locale: String) {
        // AR is opened only while an activity is attached, and receives the localized strings
        // resolved at this moment.
        activity?.let { activity -> router.openAR(activity, locale, localizedStrings) }
    }

    /**
     * The URL is trimmed only on the router path; native mode passes it unchanged.
     */
    override fun onScannerPageRecognized(url: String) {
        if (nativeMode) {
            nativeCallback?.openUrl(url)
        } else {
            router.openWebView(this, url.trim())
        }
    }

    override fun onScannerMultiActionsRecognized(multiActionsModel: MultiActionsModel?) {
        // Stored before showing so the sheet can read it back through getData.
        screensViewModel.multiActionsModel = multiActionsModel
        showMultiActionSheet()
    }

    override fun onScannerMultiProductPageRecognized(
        pageUrl: String,
        products: ArrayList<Product>
    ) {
        // Page and products are kept in the shared model for the multi-product screen to read
        // after navigation.
        screensViewModel.pageImageUrl = pageUrl
        screensViewModel.products = products

        // Clearing the model stops onResume from reopening the action sheet when the user comes
        // back.
        screensViewModel.multiActionsModel = null

        if (nativeMode) {
            val multipleProductAssetUrl = "file:///android_asset/internalmultipleproducts.html"
            nativeCallback?.openUrl(multipleProductAssetUrl)
        } else {
            router.openMultiProduct(this)
        }
    }

    override fun onCameraOpened() {
        // Any open dialog is dismissed, and the camera-opened signal is forwarded only when the
        // action sheet is hidden, so scanning does not restart underneath it.
        dismissDialogs()
        if (!multiActionSheet.isVisible) {
            (provideViewModel() as? CameraOpenedCallback)?.onCameraOpened()
        }
    }

    /**
     * Closes the camera, then posts a back press and a toast; both are skipped when the fragment
     * has no context.
     */
    override fun onError(exception: java.lang.Exception?) {
        if (camera != null) {
            camera!!.closeCamera()
        }
        val context = context
        if (context != null) {
            Handler(context.mainLooper).post {
                val activity = activity
                // The back press runs later, so the activity is checked again for finishing at
                // that point.
                if (activity != null && !activity.isFinishing) {
                    activity.onBackPressed()
                }
            }

            runOnMainThread {
                Toast.makeText(
                    context,
                    stringRepository.getStringById(R.string.error_camera_not_possible_to_scan),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    /**
     * The top bar's left button acts as back, ignored while the activity is finishing.
     */
    private fun setupBackButton(view: View) {
        val button =
            view.findViewById<HighlightedImageButton>(R.id.ib_top_actionbar_left_icon)
        button?.setOnClickListener {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                activity.onBackPressed()
            }
        }
    }

    /**
     * Calling clearHint here hides the hint container until the scanner reports a hint.
     */
    private fun bindHintViews(view: View) {
        hintContainer = view.findViewById(R.id.rl_scanner_info)
        hintView = view.findViewById(R.id.tw_scanner_info)
        progressBar = view.findViewById(R.id.pb_scanner_info)
        clearHint()
    }

    private fun bindTutorialTexts() {
        screensViewModel.tutorialText1.set(stringRepository.getStringById(R.string.lbl_scanner_tutorial_1))
        screensViewModel.tutorialText2.set(stringRepository.getStringById(R.string.lbl_scanner_tutorial_2))
        screensViewModel.tutorialText3.set(stringRepository.getStringById(R.string.lbl_scanner_tutorial_3))
        screensViewModel.startButtonText.set(stringRepository.getStringById(R.string.btn_scanner_tutorial_start))
    }

    override fun showStartOverlay(tutorial: Boolean) {
        screensViewModel.showStartOverlay(tutorial)
    }

    /**
     * Once permissionDenied is set after a permanent denial, no further requests are made. If the
     * permission is already granted only the permission layout is hidden.
     */
    override fun requestCameraPermission() {
        if (permissionDenied) return
        context?.let { context ->
            when (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)) {
                PackageManager.PERMISSION_DENIED -> {
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        CAMERA_PERMISSION_REQUEST_CODE
                    )
                }
                else -> {
                    permissionLayout?.visibility = View.GONE
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // A denial without rationale is treated as permanent and shows the permission screen; a
        // denial with rationale re-requests at once. Any other outcome, including empty results
        // from a cancelled request, hides the permission screen.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_DENIED
        ) {
            activity?.let { activity ->
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.CAMERA
                    )
                ) {
                    permissionDenied = true
                    showPermissionScreen()
                } else {
                    // Don't do shouldShowRequestPermissionRationale alert dialog
                    requestCameraPermission()
                }
            }
        } else {
            hidePermissionScreen()
        }
    }

    override fun showPermissionScreen() {
        screensViewModel.showPermissionScreen()
    }

    override fun hidePermissionScreen() {
        screensViewModel.hidePermissionScreen()
    }


    /**
     * Runs given runnable on UI thread (if fragment attached)
     */
    private fun runOnMainThread(runnable: Runnable?) {
        context?.also { context ->
            runnable?.also {
                Handler(context.mainLooper).post(runnable)
            }
        }
    }

    /**
     * Observers follow the view lifecycle; the button observers may create the scanner view model
     * through provideViewModel.
     */
    private fun observeViewModel() {
        screensViewModel.showTutorialButton.observe(
            viewLifecycleOwner,
            Observer { (provideViewModel() as? ScannerViewModelImpl)?.onTutorialButtonClicked() })

        screensViewModel.startButton.observe(
            viewLifecycleOwner,
            Observer { (provideViewModel() as? ScannerViewModelImpl)?.onStartButtonClicked() })

        screensViewModel.openSettingsEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Opens this app's system details page so the user can grant the camera permission
                // by hand.
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", context?.packageName, null)
                }
                activity?.startActivityForResult(
                    intent,
                    REQUEST_CODE_PERMISSION_SETTINGS
                )
            }
        )
    }

    /**
     * The sheet is added to the child back stack, so backStackListener sees a non-zero count and
     * pauses scanning; popping it restarts scanning.
     */
    private fun showMultiActionSheet() {
        val ft = childFragmentManager.beginTransaction()
        ft.addToBackStack(multiActionSheet.tag)
        multiActionSheet.show(ft, multiActionSheet.tag)
    }

    /**
     * Supplies the sheet with the model stored in the shared view model.
     */
    override fun getData(): MultiActionsModel? {
        return screensViewModel.multiActionsModel
    }

    /**
     * The sheet is dismissed first, then the action URL follows the same path as a recognized
     * page.
     */
    override fun onActionClicked(actionUrl: String) {
        multiActionSheet.dismissAllowingStateLoss()
        onScannerPageRecognized(actionUrl)
    }

    override fun onProductClicked(code: String, url: String) {
        finishedCallback.onConceptMatched(this, code, url)
        multiActionSheet.dismissAllowingStateLoss()
    }

    override fun clearMultiActionModel() {
        screensViewModel.multiActionsModel = null
    }

    /**
     * Native mode logs every event by name, with an empty bundle when none is given. Otherwise
     * only the two success events are logged, as EventAaScannerSuccess with page and catalogue set
     * to 0; all other events are dropped.
     */
    override fun logEvent(event: AnalyticsEvent, bundle: Bundle?) {
        if (nativeMode) {
            analyticsUseCase.logEvent(event.name, bundle ?: Bundle())
        } else {
            if (event == AnalyticsEvent.SCN_SUCCESS || event == AnalyticsEvent.SCN_SUCCESS_NO_CONTENT) {
                // The page and catalogue numbers are not known here
                EventAaScannerSuccess(pageNumber = 0, catalogNumber = 0).log()
            }
        }
    }

    override fun isStartOverlayShown(): Boolean {
        return screensViewModel.isStartOverlayVisible.get()
    }

    /**
     * Any entry on the child back stack, such as the action sheet, pauses the scanner; when the
     * stack becomes empty it resumes and starts scanning again.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (childFragmentManager.backStackEntryCount > 0) {
            viewModelImpl?.onPause()
        } else {
            viewModelImpl?.onResume()
            viewModelImpl?.startScanning()
        }
    }

    private fun registerBackStackListener() {
        // Removing first keeps a second onViewCreated from registering the same listener twice.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    private fun createScanningFailedDialog() {
        // Try again logs the click, hides the start overlay and asks the scanner view model to
        // retry.
        scanningFailedDialog = dialogFactory?.createScanningFailedDialog { dialog ->
            logEvent(AnalyticsEvent.SCN_BTN_TRY_AGAIN_CLICKED, Bundle())
            showStartOverlay(false)
            viewModelImpl?.tryAgainClickedOnScanningFailed()
        }
    }

    private fun createNoContentDialog() {
        // Same flow as the scanning-failed dialog, with the no-content event and retry.
        noContentDialog = dialogFactory?.createScanningNoContentDialog { dialog ->
            logEvent(AnalyticsEvent.SCN_BTN_TRY_AGAIN_CLICKED_NO_CONTENT, Bundle())
            showStartOverlay(false)
            viewModelImpl?.tryAgainClickedOnNoContent()
        }
    }

    /**
     * Dismisses both dialogs; either may be null when no factory was available.
     */
    private fun dismissDialogs() {
        scanningFailedDialog?.dismiss()
        noContentDialog?.dismiss()
    }

    companion object {

    }

}
