/*
 * Runs a camera scanner screen on top of a base scanner fragment. onCreateView builds the layout
 * through data binding and sets up the hint views, a camera permission screen and two retry
 * dialogs. onViewCreated then creates a ScannerViewModelImpl, which drives the camera and calls
 * back into this fragment through the ScannerFragmentView methods. Recognition results arrive
 * through the PageRecognizedCallback methods: plain URLs go to an outside callback, multi-product
 * data is stored on the activity-scoped ScannerScreensViewModel, and multi-action results open a
 * bottom sheet whose child back stack entry pauses the camera until it is popped.
 */
package cz.mitalor.oriflamebrowser.camera

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cz.mitalor.multipleaction.MultiActionsCallback
import cz.mitalor.multipleaction.MultiActionsResourceProvider
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.multipleaction.ui.MultiActionSheetFragment
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.camera.multiproduct.Product
import cz.mitalor.oriflamebrowser.manager.nativescreen.ScannerManager
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.oriflamebrowser.util.Util
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.util.firebase.analytics.Event
import cz.mitalor.oriflamebrowser.util.pref.AllTimePreferencesManager
import cz.mitalor.oriflamebrowser.view.HighlightedImageButton
import cz.mitalor.synevision.camera.CameraOpenedCallback
import cz.mitalor.synevision.camera.CameraTriggerApi
import cz.mitalor.synevision.camera.ui.fragment.ScannerCameraFragment
import cz.mitalor.synevision.camera.viewmodel.ScannerCameraViewModel
import cz.mitalor.translations.Translator

import java.util.ArrayList

import javax.inject.Inject

class ScannerFragment : ScannerCameraFragment(), ScannerFragmentView, ScannerManager.PageRecognizedCallback, MultiActionsCallback, MultiActionsResourceProvider {

    /**
     * Set in onViewCreated, or lazily by provideViewModel. It stays null while no activity is
     * attached, and the back stack listener pauses and resumes it.
     */
    private var cameraViewModel: ScannerViewModelImpl? = null

    /**
     * Obtained from the activity, so it outlives this fragment's view and is shared with any other
     * fragment that gets it from the same activity. It holds the overlay texts and state, the
     * products and the pending multi-actions model.
     */
    private var screensViewModel: ScannerScreensViewModel? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Outside receiver for recognized pages; until setPageRecognizedCallback is called, every
     * forward to it does nothing.
     */
    private var pageRecognizedCallback: ScannerManager.PageRecognizedCallback? = null

    /**
     * Looked up in setupHint; every later use is null-safe, so a missing view only drops that part
     * of the hint.
     */
    private var hint: TextView? = null
    private var hintLayoutWrapper: RelativeLayout? = null
    private var hintProgressBar: ProgressBar? = null
    private var permissionScreen: RelativeLayout? = null

    /**
     * A single sheet instance is reused for every show and built on first access.
     */
    private val multiActionSheetFragment: MultiActionSheetFragment by lazy {
        MultiActionSheetFragment()
    }
    /**
     * Both are built once in onCreateView and are only shown and dismissed afterwards, never
     * rebuilt.
     */
    private var scanningFailedDialog: AlertDialog? = null
    private var scanningNoContentDialog: AlertDialog? = null

    /**
     * Injection has to run here, before onCreateView, because the dialog listeners use
     * analyticsManager, and reading a lateinit property before injection throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TallaviaApp.appComponent?.inject(this)
        activity?.let {
            screensViewModel = ViewModelProviders.of(it).get(ScannerScreensViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // screensViewModel must already be fetched in onCreate, otherwise the binding receives
        // null.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_scanner, container, false)
        // binding variable id of the screens view model
        binding.setVariable(3, screensViewModel)

        val view = binding.root
        setupBackArrowButton(view)
        // Fills the screens view model's observable texts that the bound layout displays; it does
        // nothing if screensViewModel is null.
        setStartOverlayTexts()
        setupHint(view)
        setupPermissionScreen(view)
        setupScanningFailedDialog()
        setupNoContentDialog()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Requires camera to be a non-null CameraTriggerApi by now, because the unchecked cast
            // throws otherwise. This assigns a new instance even if provideViewModel already
            // created one.
            cameraViewModel = ScannerViewModelImpl(it, camera as CameraTriggerApi, this)
            observeLiveData()
            handleLifecycleWhenOverlay()
        }
    }

    /**
     * Both handlers go through provideViewModel, so they act on the current instance; the as? cast
     * turns a click into a no-op when that instance is not a ScannerViewModelImpl.
     */
    private fun observeLiveData() {
        screensViewModel?.showTutorialButtonLe?.observe(this, Observer<Void> {
            (provideViewModel() as? ScannerViewModelImpl)?.onTutorialButtonClicked()
        })
        screensViewModel?.startButtonLe?.observe(this, Observer<Void> {
            (provideViewModel() as? ScannerViewModelImpl)?.onStartButtonClicked()
        })
    }

    /**
     * A count above zero means a child entry such as the multi-action sheet is on the stack. For
     * example, showing the sheet gives a count of 1 and onPause runs; dismissing it gives 0, and
     * scanning resumes and restarts.
     */
    private fun handleLifecycleWhenOverlay() {
        childFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                if (childFragmentManager.backStackEntryCount > 0) {
                    cameraViewModel?.onPause()
                } else {
                    cameraViewModel?.onResume()
                    cameraViewModel?.startScanning()
                }
            }
        })
    }

    fun setPageRecognizedCallback(pageRecognizedCallback: ScannerManager.PageRecognizedCallback) {
        this.pageRecognizedCallback = pageRecognizedCallback
    }

    private fun setupBackArrowButton(view: View) {
        val button = view.findViewById<HighlightedImageButton>(R.id.ib_top_actionbar_left_icon)

        button?.setOnClickListener {
            activity?.let {
                // Skipped while the activity is finishing, so the click cannot trigger another
                // back press during shutdown.
                if (!it.isFinishing) {
                    it.onBackPressed()
                }
            }
        }
    }

    /**
     * Gives the base fragment its view model, creating it on first request; it returns null when
     * no activity is attached yet.
     */
    override fun provideViewModel(): ScannerCameraViewModel? {
        if (cameraViewModel == null) {
            activity?.let {
                cameraViewModel = ScannerViewModelImpl(it, camera as CameraTriggerApi, this)
            }
        }
        return cameraViewModel
    }

    /**
     * The camera is closed and the error is logged right away. The back press and the toast are
     * posted to the main looper in that order, and both are skipped when no context is attached.
     */
    override fun onError(exception: Exception?) {
        camera?.closeCamera()
        if (exception != null) {
            CrashLogger.logException("ScannerFragment", "onError", exception)
        }
        context?.let { ctx ->
            Handler(this.context?.mainLooper).post {
                activity?.let {
                    if (!it.isFinishing) {
                        it.onBackPressed()
                    }
                }
            }
            runOnUiThread(Runnable {
                Util.showToast(ctx, Translator.get(ctx).getString(R.string.error_camera_not_possible_to_scan))
            })
        }
    }

    /**
     * If the permission is already granted, only the permission screen is hidden. Otherwise the
     * system dialog is requested, and its answer arrives in onRequestPermissionsResult.
     */
    override fun requestCameraPermission() {
        context?.let { ctx ->
            if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            } else {
                permissionScreen?.visibility = View.GONE
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Only one permission is requested, so only index 0 is read. An empty result array, as
            // when the request is interrupted, leaves the UI unchanged.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    activity?.let {
                        // With no rationale to show, such as after "don't ask again", only the
                        // settings screen can help. With a rationale, the permission is simply
                        // requested again.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.CAMERA)) {
                            showPermissionScreen()
                        } else {
                            requestCameraPermission()
                        }
                    }
                } else {
                    hidePermissionScreen()
                }
            }
        }
    }

    private fun setupPermissionScreen(view: View) {
        permissionScreen = view.findViewById(R.id.rl_camera_permission_screen)
        // The screen starts hidden and appears only through showPermissionScreen.
        hidePermissionScreen()
        setPermissionScreenTexts()
        setPermissionScreenButtonClickListener()
    }

    private fun setPermissionScreenButtonClickListener() {
        val button = permissionScreen?.findViewById<Button>(R.id.btn_camera_permission_settings)
        button?.setOnClickListener {
            // Opens the system details page for this app's package, where the user can grant the
            // camera permission. The result goes to the activity, not to this fragment.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context?.packageName, null)
            activity?.startActivityForResult(intent, 2)
        }
    }

    private fun setPermissionScreenTexts() {
        val textView = permissionScreen?.findViewById<TextView>(R.id.tw_camera_permission_text)
        textView?.text = Translator.get().getString(R.string.alert_permission_camera_description)

        val button = permissionScreen?.findViewById<Button>(R.id.btn_camera_permission_settings)
        button?.text = Translator.get().getString(R.string.btn_camera_permission_go_to_settings)
    }

    override fun showPermissionScreen() {
        permissionScreen?.visibility = View.VISIBLE
    }

    override fun hidePermissionScreen() {
        permissionScreen?.visibility = View.GONE
    }

    override fun onScannerPageRecognized(url: String) {
        pageRecognizedCallback?.onScannerPageRecognized(url)
    }

    /**
     * The products travel only through the shared screens view model; the outside callback
     * receives just the fixed local asset page URL.
     */
    override fun onScannerMultiProductPageRecognized(pageUrl: String, products: ArrayList<Product>) {
        screensViewModel?.pageImageUrl = pageUrl
        screensViewModel?.products = products
        pageRecognizedCallback?.onScannerPageRecognized("file:///android_asset/internalmultipleproducts.html")
    }

    /**
     * The model is stored before the sheet opens, because the sheet reads it back through getData.
     */
    override fun onScannerMultiActionsRecognized(multiActionsModel: MultiActionsModel?) {
        screensViewModel?.multiActionsModel = multiActionsModel
        showMultiActionSheetFragment()
    }

    override fun onScannerAugmentedRealityPageRecognized() {
        pageRecognizedCallback?.onScannerAugmentedRealityPageRecognized()
    }

    /**
     * The view model is notified only while the sheet is not visible, so scanning does not restart
     * behind the open sheet.
     */
    override fun onCameraOpened() {
        hideDialogs()
        if (!multiActionSheetFragment.isVisible) {
            (provideViewModel() as? CameraOpenedCallback)?.onCameraOpened()
        }
    }

    private fun setStartOverlayTexts() {
        val translator = Translator.get()
        screensViewModel?.tutorialText1?.set(translator.getString(R.string.lbl_scanner_tutorial_1))
        screensViewModel?.tutorialText2?.set(translator.getString(R.string.lbl_scanner_tutorial_2))
        screensViewModel?.tutorialText3?.set(translator.getString(R.string.lbl_scanner_tutorial_3))
        screensViewModel?.startButtonText?.set(translator.getString(R.string.btn_scanner_tutorial_start))
    }

    override fun showStartOverlay(tutorial: Boolean) {
        screensViewModel?.showStartOverlay(tutorial)
    }

    override fun isStartOverlayShown(): Boolean {
        // Returns false when there is no screens view model.
        return screensViewModel?.isStartOverlayVisible?.get() ?: false
    }

    private fun setupHint(view: View) {
        hintLayoutWrapper = view.findViewById(R.id.rl_scanner_info)
        hint = view.findViewById(R.id.tw_scanner_info)
        hintProgressBar = view.findViewById(R.id.pb_scanner_info)
        clearHint()
    }

    override fun clearHint() {
        runOnUiThread(Runnable {
            hintLayoutWrapper?.visibility = View.GONE
            hint?.text = ""
        })
    }

    override fun clearMultiActionModel() {
        screensViewModel?.multiActionsModel = null
    }

    override fun setStabilizeHint() {
        // When the processing state is showing (progress bar and wrapper both visible), a
        // stabilize request is ignored, so it never replaces the processing hint. The views are
        // read on the calling thread before the update is posted.
        if (hintProgressBar?.visibility == View.VISIBLE && hintLayoutWrapper?.visibility == View.VISIBLE) {
            return
        }
        runOnUiThread(Runnable {
            hint?.text = Translator.get().getString(R.string.txt_camera_stabilize_hint)
            hintProgressBar?.visibility = View.GONE
            hintLayoutWrapper?.visibility = View.VISIBLE
        })
    }

    override fun setProcessingHint() {
        runOnUiThread(Runnable {
            hint?.text = Translator.get().getString(R.string.txt_camera_processing_hint)
            hintProgressBar?.visibility = View.VISIBLE
            hintLayoutWrapper?.visibility = View.VISIBLE
        })
    }

    override fun showError() {
        runOnUiThread(Runnable {
            showScanningFailedDialog()
        })
    }

    override fun setRedirectingHint() {
        runOnUiThread(Runnable {
            // clearHint posts again, so the hint is hidden one message after this runnable, which
            // also shows the toast.
            clearHint()
            Util.showToast(context, Translator.get().getString(R.string.txt_camera_page_recognized_toast))
        })
    }

    private fun setupScanningFailedDialog() {
        activity?.let {
            // Runs whenever the shown dialog is dismissed, including by hideDialogs. It then logs
            // the event, shows the overlay without the tutorial and tells the base fragment's
            // viewModel to retry if it implements ScannerTryAgainCallback.
            scanningFailedDialog = ScanningDialogsHelper.createScanningFailedDialog(it, DialogInterface.OnDismissListener { _ ->
                analyticsManager.logEvent(Event.SCN_BTN_TRY_AGAIN_CLICKED)
                showStartOverlay(false)
                (viewModel as? ScannerTryAgainCallback)?.tryAgainClickedOnScanningFailed()
            })
        }
    }

    override fun showScanningFailedDialog() {
        this.runOnUiThread(Runnable {
            scanningFailedDialog?.show()
        })
    }

    private fun setupNoContentDialog() {
        activity?.let {
            // Same flow as the failed dialog, but with the no-content event and the matching retry
            // call.
            scanningNoContentDialog = ScanningDialogsHelper.createScanningNoContentDialog(it, DialogInterface.OnDismissListener { _ ->
                analyticsManager.logEvent(Event.SCN_BTN_TRY_AGAIN_CLICKED_NO_CONTENT)
                showStartOverlay(false)
                (viewModel as? ScannerTryAgainCallback)?.tryAgainClickedOnNoContent()
            })
        }
    }

    override fun showNoContentDialog(imageLink: String?) {
        runOnUiThread(Runnable {
            scanningNoContentDialog?.show()
        })
    }

    override fun logEvent(event: Event, message: String?) {
        analyticsManager.logEvent(event, message)
    }

    override fun logEvent(event: Event, bundle: Bundle?) {
        analyticsManager.logEvent(event, bundle)
    }

    /**
     * Always posts, even when called on the main thread, so the runnable runs later rather than
     * inline. Without a context, the runnable is dropped.
     */
    private fun runOnUiThread(r: Runnable) {
        context?.let { ctx ->
            val mainLooper: Looper? = ctx.mainLooper
            Handler(mainLooper).post(r)
        }
    }

    /**
     * A pending multi-actions model takes priority and reopens the sheet. Otherwise the start
     * overlay is shown, with the tutorial only on the first scanner start.
     */
    fun onShow() {
        clearHint()
        hideDialogs()
        if (screensViewModel?.multiActionsModel != null) {
            showMultiActionSheetFragment()
        } else {
            activity?.let {
                showStartOverlay(AllTimePreferencesManager.isFirstScannerStart(it))
            }
        }
    }

    private fun hideDialogs() {
        scanningFailedDialog?.dismiss()
        scanningNoContentDialog?.dismiss()
    }

    private fun showMultiActionSheetFragment() {
        val transaction = childFragmentManager.beginTransaction()
        // Adding to the child back stack fires the listener set in handleLifecycleWhenOverlay,
        // which pauses the camera while the sheet is open.
        transaction.addToBackStack(multiActionSheetFragment.tag)
        multiActionSheetFragment.show(transaction, multiActionSheetFragment.tag)
    }

    override fun onActionClicked(actionUrl: String) {
        // The URL is forwarded before the sheet is dismissed. Allowing state loss lets the
        // dismissal go through even after the fragment's state has been saved.
        onScannerPageRecognized(actionUrl)
        multiActionSheetFragment.dismissAllowingStateLoss()
    }

    /**
     * A product tapped in the sheet opens its page like an action link.
     */
    override fun onProductClicked(code: String, url: String) {
        onActionClicked(url)
    }

    override fun getData(): MultiActionsModel? {
        // Data source for the sheet; it is cleared through clearMultiActionModel.
        return screensViewModel?.multiActionsModel
    }

    companion object {

        /**
         * Request code that onRequestPermissionsResult checks to recognize the camera request.
         */
        private var REQUEST_CAMERA_PERMISSION = 200

        fun newInstance(): ScannerFragment {
            val fragment = ScannerFragment()
            // The fragment is created with an empty argument bundle and reads no arguments.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
