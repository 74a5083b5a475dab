/*
 * Hosts the catalog web view screen. It inflates a data-bound layout tied to
 * CatalogFragmentViewModel and relays the view model's back, navigation and storage-permission
 * events to the web view, router and permission manager. It keeps the web view's current URL
 * across recreation under the "url" key. While resumed, it registers a back-press callback with
 * the hosting activity so that back steps through web history first, and onPause removes that
 * callback again. Storage permission is requested only when the view model asks for it, and a
 * grant is reported back through onStoragePermissionPermitted.
 */
package cz.mitalor.feature.aa.catalog.presentation.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cz.mitalor.app.navigation.IOBackPressedCallbackRegistry
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.base.permissions.PermissionManager
import cz.mitalor.base.permissions.SpecificPermissionManager
import cz.mitalor.base.permissions.asPermissionHandler
import cz.mitalor.feature.aa.catalog.BR
import cz.mitalor.feature.aa.catalog.CatalogFeatureModule
import cz.mitalor.feature.aa.catalog.CatalogRouter
import cz.mitalor.feature.aa.catalog.R
import cz.mitalor.feature.aa.catalog.databinding.FragmentCatalogBinding
import cz.mitalor.feature.aa.catalog.presentation.ui.view.CatalogWebView
import cz.mitalor.feature.aa.catalog.presentation.viewmodel.CatalogFragmentViewModel
import cz.mitalor.feature.aa.webview.presentation.viewmodel.AAWebViewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class CatalogFragment : Fragment() {

    /**
     * Loads the feature's dependency module at construction, before the lazy router and the view
     * model delegate resolve anything from it.
     */
    init {
        CatalogFeatureModule.load()
    }

    /**
     * The same id is used to add and to remove the back-press callback, so it must stay stable
     * between onResume and onPause.
     */
    private val backPressedCallbackId = CatalogFragment::class.java.simpleName
    private val router: CatalogRouter by lazy { getKoinScope().get() }
    private val viewModel: CatalogFragmentViewModel by viewModel()
    /**
     * Request code 2 must match the branch in onRequestPermissionsResult, or results never reach
     * this manager.
     */
    private val permissionManager: PermissionManager by lazy {
        SpecificPermissionManager(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            2,
            this::storagePermissionResultCallback
        )
    }

    /**
     * Observers are bound to viewLifecycleOwner and are dropped when the view is destroyed; this
     * is called from onViewCreated, once per view.
     */
    private fun observeViewModel() = with(viewModel) {
        navigateBack.observe(viewLifecycleOwner, EventObserver {
            tryGoBack()
        })

        navigation.observe(viewLifecycleOwner, SpecificEventObserver { navigation ->
            when (navigation) {
                is AAWebViewViewModel.AAWebViewNavigation.NavigateUp -> router.navigateUp(this@CatalogFragment)
                is AAWebViewViewModel.AAWebViewNavigation.OpenIntent -> activity?.let { router.openIntent(it, navigation.intent) }
                is AAWebViewViewModel.AAWebViewNavigation.OpenPdp -> router.openPdp(this@CatalogFragment, navigation.productCode, navigation.thumbnailWidth, navigation.thumbnailQuality)
            }
        })

        storagePermissionRequested.observe(viewLifecycleOwner, EventObserver {
            requestStoragePermission()
        })
    }

    /**
     * A denial does nothing, because the view model is told only about a grant.
     */
    private fun storagePermissionResultCallback(result: Boolean) {
        if (result) viewModel.onStoragePermissionPermitted()
    }

    /**
     * If permission is already granted, the view model is notified at once. Otherwise, a GRANTED
     * answer from requestPermission notifies it directly, and any other answer leaves notification
     * to storagePermissionResultCallback.
     */
    private fun requestStoragePermission() {
        if (!permissionManager.isPermissionGranted(asPermissionHandler())) {
            when (permissionManager.requestPermission(asPermissionHandler())) {
                PermissionManager.Result.GRANTED -> viewModel.onStoragePermissionPermitted()
                else -> Unit
            }
        } else {
            viewModel.onStoragePermissionPermitted()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val dataBinding = setupDataBinding<FragmentCatalogBinding>(
            R.layout.fragment_catalog,
            BR.viewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)
        // The saved URL is restored both here and in onViewStateRestored, so setRestoredUrl may
        // receive the same value twice.
        if (savedInstanceState != null) {
            savedInstanceState.getString("url")?.let {
                viewModel.setRestoredUrl(it)
            }
        }
        return dataBinding.root
    }

    override fun onPause() {
        // Unregister the back press callback from the hosting activity
        (activity as? IOBackPressedCallbackRegistry)?.removeOnBackPressedCallback(backPressedCallbackId)

        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only code 2 is forwarded to the permission manager, while the super call runs for every
        // code.
        when (requestCode) {
            2 -> permissionManager.onRequestPermissionsResult(
                asPermissionHandler(),
                requestCode,
                permissions,
                grantResults
            )
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Handle back presses in the web view while it can go back
        (activity as? IOBackPressedCallbackRegistry)?.addOnBackPressedCallback(backPressedCallbackId) {
            // Returns true if the web view handled the back press, false otherwise.
            if (requireView().findViewById<CatalogWebView>(R.id.webview_catalog)?.canGoBack() == true) {
                requireView().findViewById<CatalogWebView>(R.id.webview_catalog)?.goBack()
                true
            } else {
                false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The URL is read from the web view by id; if the view is gone or holds no URL, nothing is
        // saved and restoration is skipped.
        val webviewUrl = view?.findViewById<CatalogWebView>(R.id.webview_catalog)?.url
        webviewUrl?.let { outState.putString("url", it) }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            savedInstanceState.getString("url")?.let {
                viewModel.setRestoredUrl(it)
            }
        }
    }

    /**
     * Serves the view model's back event; unlike the activity callback, it returns nothing and
     * does nothing when the web view has no history.
     */
    fun tryGoBack() {
        if (requireView().findViewById<CatalogWebView>(R.id.webview_catalog)?.canGoBack() == true) {
            requireView().findViewById<CatalogWebView>(R.id.webview_catalog)?.goBack()
        }
    }

    companion object
}
