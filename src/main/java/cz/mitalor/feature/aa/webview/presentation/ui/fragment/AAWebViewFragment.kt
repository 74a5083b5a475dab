/*
 * Hosts a registration web view and binds it to a view model built from the navigation argument's
 * uri. The init block loads a feature module before the lazy Koin lookups for the router and view
 * model can run. onCreateView inflates the data-bound layout. onViewCreated then reloads the web
 * view and hands it the view model's downloader. It also starts the observers that turn view model
 * navigation events into router calls.
 */
package cz.mitalor.feature.aa.webview.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import cz.mitalor.app.ui.fragment.WebViewFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.webview.AAWebViewRouterRouter
import cz.mitalor.feature.aa.webview.BR
import cz.mitalor.feature.aa.webview.R
import cz.mitalor.feature.aa.webview.RegisterWithSponsorIdFeatureModule
import cz.mitalor.feature.aa.webview.databinding.FragmentAaWebviewBinding
import cz.mitalor.feature.aa.webview.presentation.ui.view.RegistrationWebView
import cz.mitalor.feature.aa.webview.presentation.viewmodel.AAWebViewViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class AAWebViewFragment : WebViewFragment() {

    private val router: AAWebViewRouterRouter by inject()
    private val args: AAWebViewFragmentArgs by navArgs<AAWebViewFragmentArgs>()

    /**
     * The view model gets args.uri as its constructor parameter, so it can only be resolved once
     * the fragment's navigation arguments have been set.
     */
    private val viewModel: AAWebViewViewModel by viewModel {
        parametersOf(args.uri)
    }

    private lateinit var dataBinding: FragmentAaWebviewBinding

    init {
        // Runs at construction, before any by inject or by viewModel delegate is first read, so
        // the definitions those lookups need are already registered.
        RegisterWithSponsorIdFeatureModule.load()
    }

    private fun observeNavigation() {
        // Each navigation event goes to the router by type; OpenIntent is silently dropped when
        // the fragment has no activity.
        viewModel.navigation.observe(viewLifecycleOwner, SpecificEventObserver { event ->
            when (event) {
                is AAWebViewViewModel.AAWebViewNavigation.NavigateUp -> router.navigateUp(this)
                is AAWebViewViewModel.AAWebViewNavigation.OpenIntent -> activity?.let { activity ->
                    router.openIntent(activity, event.intent)
                }
                is AAWebViewViewModel.AAWebViewNavigation.OpenPdp -> router.openPdp(this, event.productCode, event.thumbnailWidth, event.thumbnailQuality)
            }
        })
        // DownloadManager saves to the public Downloads folder without a runtime permission on the
        // API levels this app targets, so the pending download starts at once.
        viewModel.storagePermissionRequested.observe(viewLifecycleOwner, EventObserver { viewModel.onStoragePermissionPermitted() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class's return value is ignored; the binding root below becomes the fragment's
        // view.
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = setupDataBinding(
            R.layout.fragment_aa_webview,
            BR.viewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The web view is looked up in the inflated binding layout and receives the view model's
        // downloader, so downloads started in the page go through the view model.
        requireView().findViewById<RegistrationWebView>(R.id.webView).reload()
        requireView().findViewById<RegistrationWebView>(R.id.webView).downloader = viewModel.downloader

        // Observers are registered here because viewLifecycleOwner exists only once the view is
        // created, and they are removed with the view, so a recreated view does not add
        // duplicates.
        observeNavigation()
    }
}
