/*
 * Shows a registration web view whose address comes from navigation arguments, and turns
 * view-model events into router navigation. The feature's dependency module is loaded at
 * construction, so the lazy router and view-model delegates can resolve. The view model is then
 * bound into the layout and the web view is reloaded once the view exists. Navigate-up and openPdp
 * events are observed for the lifetime of the view.
 */
package cz.mitalor.feature.aa.registerwithsponsorid.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.navArgs

import cz.mitalor.app.ui.fragment.WebViewFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.registerwithsponsorid.AAWebViewRouterRouter
import cz.mitalor.feature.aa.registerwithsponsorid.BR
import cz.mitalor.feature.aa.registerwithsponsorid.R
import cz.mitalor.feature.aa.registerwithsponsorid.RegisterWithSponsorIdFeatureModule
import cz.mitalor.feature.aa.registerwithsponsorid.databinding.FragmentAaWebviewBinding
import cz.mitalor.feature.aa.registerwithsponsorid.presentation.ui.view.RegistrationWebView
import cz.mitalor.feature.aa.registerwithsponsorid.presentation.viewmodel.AAWebViewViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class AAWebViewFragment : WebViewFragment() {

    private val router: AAWebViewRouterRouter by inject()

    private val args: AAWebViewFragmentArgs by navArgs()

    private lateinit var dataBinding: FragmentAaWebviewBinding

    /**
     * The view model is created lazily with args.uri as its parameter, so its first access needs
     * the fragment's navigation arguments.
     */
    private val viewModel: AAWebViewViewModel by viewModel { parametersOf(args.uri) }

    init {
        RegisterWithSponsorIdFeatureModule.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = setupDataBinding(
            R.layout.fragment_aa_webview, BR.viewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain a RegistrationWebView with id webView, otherwise the !! throws.
        getView()?.findViewById<RegistrationWebView>(R.id.webView)!!.reload()
        observeNavigation()
    }

    private fun observeNavigation() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // no navigation runs against a dead view.
        viewModel.navigateUp.observe(viewLifecycleOwner, EventObserver {
            router.navigateUp(this)
        })

        // Passes the event's concept code, product code, thumbnail width and thumbnail quality to
        // the router.
        viewModel.navigateToPdp.observe(viewLifecycleOwner, SpecificEventObserver { pdp ->
            router.openPdp(
                this,
                pdp.conceptCode,
                pdp.productCode,
                pdp.thumbnailWidth,
                pdp.thumbnailQuality
            )
        })
    }
}
