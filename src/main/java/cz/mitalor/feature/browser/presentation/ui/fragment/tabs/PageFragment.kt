/*
 * Base fragment for a web view tab that turns navigation events from the tab view model into
 * router calls, dialogs, top bar changes and child fragment actions. Subclasses supply the view
 * models, routers, analytics, screen name and chooser request code, plus default loading and back
 * navigation. onViewCreated starts the observers, so events are handled only while the view
 * lifecycle is active. File upload takes two steps: a ShowFileChooser event stores the web view's
 * callback and launches a chooser, and onActivityResult later answers that stored callback.
 * Storage permission grants go back to the view model through onStoragePermissionPermitted, either
 * at once or through the permission manager's result callback.
 */
package cz.mitalor.feature.browser.presentation.ui.fragment.tabs

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import androidx.fragment.app.Fragment
import cz.mitalor.app.domain.usecase.AnalyticsUseCase
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.base.permissions.PermissionManager
import cz.mitalor.base.permissions.SpecificPermissionManager
import cz.mitalor.base.permissions.asPermissionHandler
import cz.mitalor.feature.browser.BrowserRouter
import cz.mitalor.feature.browser.InternalBrowserRouter
import cz.mitalor.feature.browser.R
import cz.mitalor.feature.browser.presentation.ui.dialog.ShowSSLErrorDialogUseCase
import cz.mitalor.feature.browser.presentation.ui.fragment.BrowserFragment
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.WebViewNavigationEvent
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.WebViewNavigationEvent.DisableTopIcons
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.WebViewNavigationEvent.EnableTopIcons
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.WebViewNavigationEvent.NavigateBack
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.WebViewNavigationEvent.OpenExternalBrowser
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.WebViewNavigationEvent.OpenFragment
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.WebViewNavigationEvent.OpenIntent
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.WebViewNavigationEvent.OpenPlayStore
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.WebViewNavigationEvent.OpenSSLDialog
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.WebViewNavigationEvent.RestartApp
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.WebViewNavigationEvent.ShowFileChooser
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.WebViewNavigationEvent.SwitchSection
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.TopActionBarViewModel
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import org.koin.android.ext.android.getKoinScope

abstract class PageFragment : Fragment() {

    /**
     * Resolved from the fragment's Koin scope on first use, with synchronized initialization. It
     * is read only when an SSL dialog event arrives while an activity is attached.
     */
    val sslErrorDialogUseCase: ShowSSLErrorDialogUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Built lazily so that the result callback can reach webViewViewModel, which is an abstract
     * property supplied by the subclass. The request code given here is checked again in
     * onRequestPermissionsResult.
     */
    val permissionManager: PermissionManager by lazy {
        SpecificPermissionManager(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            FILE_CHOOSER_PERMISSION_REQUEST_CODE,
        ) {
            storagePermissionResultCallback(it)
        }
    }

    abstract fun loadDefault()

    abstract fun tryGoBack()

    /**
     * A denial does nothing, so the view model is told only about grants.
     */
    fun storagePermissionResultCallback(granted: Boolean) {
        if (granted) {
            webViewViewModel.onStoragePermissionPermitted()
        }
    }

    /**
     * Events that need an Activity are dropped without notice when the fragment is detached,
     * because activity is then null. SwitchSection passes this fragment itself to the router.
     */
    fun handleWebViewNavigationEvent(event: WebViewNavigationEvent) {
        when (event) {
            is OpenSSLDialog -> activity?.let {
                sslErrorDialogUseCase.execute(it, event.onContinue, event.onCancel)
            }
            is OpenFragment -> openFragment(event.fragment)
            is OpenExternalBrowser -> activity?.let { browserRouter.openExternalBrowser(it, event.url) }
            is OpenIntent -> activity?.let { internalBrowserRouter.openIntent(it, event.intent) }
            is SwitchSection -> internalBrowserRouter.switchSection(event.section, event.url, this)
            is DisableTopIcons -> topBarViewModel.disableIcons()
            is EnableTopIcons -> topBarViewModel.enableIcons(event.isOnDefaultPage)
            is RestartApp -> activity?.let { browserRouter.startSplash(it) }
            is NavigateBack -> tryGoBack()
            is OpenPlayStore -> activity?.let { browserRouter.openPlayStoreRequest(it) }
            is ShowFileChooser -> openFileChooser(event.callback)
        }
    }

    fun loadUrl(url: String) {
        webViewViewModel.loadUrl(url)
    }

    fun observeViewModel() {
        // Observing with viewLifecycleOwner requires an existing view, so this must run after
        // onCreateView, as it does from onViewCreated.
        webViewViewModel.webViewNavigationEvent.observe(viewLifecycleOwner, SpecificEventObserver {
            handleWebViewNavigationEvent(it)
        })
        webViewViewModel.removeFragments.observe(viewLifecycleOwner, EventObserver {
            // Removes every current child fragment, each in its own committed transaction.
            childFragmentManager.fragments.forEach { fragment -> childFragmentManager.beginTransaction().remove(fragment).commit() }
        })
        // The parent is cast with as?, so if it is not a BrowserFragment the cookie and relogging
        // notices are skipped.
        webViewViewModel.hasCookie.observe(viewLifecycleOwner, EventObserver {
            (parentFragment as? BrowserFragment)?.onCookieDetected()
        })
        webViewViewModel.isRelogging.observe(viewLifecycleOwner) {
            (parentFragment as? BrowserFragment)?.onIsRelogging(it)
        }

        webViewViewModel.storagePermissionRequested.observe(viewLifecycleOwner, EventObserver {
            requestStoragePermission()
        })
    }

    /**
     * If the permission is already granted, the view model is told at once. Otherwise only an
     * immediate GRANTED result reports here. A later answer from the user arrives through
     * onRequestPermissionsResult and the manager's callback, storagePermissionResultCallback.
     */
    fun requestStoragePermission() {
        if (!permissionManager.isPermissionGranted(asPermissionHandler())) {
            val result = permissionManager.requestPermission(asPermissionHandler())
            when (result) {
                PermissionManager.Result.GRANTED -> webViewViewModel.onStoragePermissionPermitted()
                else -> Unit
            }
        } else {
            webViewViewModel.onStoragePermissionPermitted()
        }
    }

    abstract fun openFragment(fragment: Fragment)

    // Hands the picked file to the web view, or an empty result when nothing was picked.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results under any other request code are passed to super without touching the upload
        // callback.
        if (requestCode == fileChooserIntentCode) {
            // A picked file returns early after calling super, so the callback gets exactly one
            // answer. For example, if the user cancels, data is null and the web view receives an
            // empty array from the line below.
            if (data?.data != null && fileUploadCallback != null) {
                fileUploadCallback?.onReceiveValue(arrayOf(data.data!!))
                super.onActivityResult(requestCode, resultCode, data)
                return
            }

            fileUploadCallback?.onReceiveValue(arrayOf())
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only this class's permission request code is forwarded to the manager, and super runs in
        // every case.
        if (requestCode == FILE_CHOOSER_PERMISSION_REQUEST_CODE) {
            permissionManager.onRequestPermissionsResult(asPermissionHandler(), requestCode, permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name each time the tab resumes while attached to an activity.
        activity?.let { analyticsUseCase.setCurrentScreen(it, fragmentName) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Sticky banner events that carry a null URL are ignored, and the others open the URL in
        // an external browser.
        stickyBannerViewModel.navigationEvent.observe(viewLifecycleOwner, DataEventObserver {
            if (it != null) {
                activity?.let { activity -> browserRouter.openExternalBrowser(activity, it) }
            }
        })
    }

    /**
     * Set by openFileChooser and read in onActivityResult. A newer chooser replaces the earlier
     * callback, and the callback stays set after it has been answered.
     */
    var fileUploadCallback: ValueCallback<Array<Uri>>? = null

    fun openFileChooser(callback: ValueCallback<Array<Uri>>) {
        fileUploadCallback = callback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        this.startActivityForResult(
            Intent.createChooser(intent, getString(R.string.common_file_chooser_title)),
            fileChooserIntentCode
        )
    }

    abstract val webViewViewModel: WebViewTabViewModel
    abstract val fragmentName: String
    /**
     * Compared with requestCode in onActivityResult to recognise file chooser results.
     */
    abstract val fileChooserIntentCode: Int
    abstract val stickyBannerViewModel: StickyBannerViewModel
    abstract val topBarViewModel: TopActionBarViewModel
    abstract val browserRouter: BrowserRouter
    abstract val analyticsUseCase: AnalyticsUseCase
    abstract val internalBrowserRouter: InternalBrowserRouter

    companion object {
        /**
         * Request code given to the permission manager and matched in onRequestPermissionsResult.
         */
        private const val FILE_CHOOSER_PERMISSION_REQUEST_CODE = 1
    }

}
