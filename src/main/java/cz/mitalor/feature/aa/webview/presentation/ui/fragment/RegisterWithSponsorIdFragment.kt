/*
 * Hosts the web view screen for registering with a sponsor id. The navigation argument uri is
 * handed to the view model when it is created, and the layout is bound to that view model. Once
 * the view exists, navigation events are turned into router calls, and file-upload events go to
 * the inherited handler. The feature module is loaded while the fragment is being constructed,
 * before any injected property is first read.
 */
package cz.mitalor.feature.aa.webview.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.webview.AAWebViewRouterRouter
import cz.mitalor.feature.aa.webview.BR
import cz.mitalor.feature.aa.webview.R
import cz.mitalor.feature.aa.webview.RegisterWithSponsorIdFeatureModule
import cz.mitalor.feature.aa.webview.databinding.FragmentRegisterWithSponsorIdBinding
import cz.mitalor.feature.aa.webview.presentation.viewmodel.AAWebViewViewModel
import cz.mitalor.feature.aa.webview.presentation.viewmodel.RegisterWithSponsorIdViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegisterWithSponsorIdFragment : AAWebViewFragment() {

    /**
     * Runs during construction, so the module's definitions are registered before the lazily
     * resolved router and view model are first accessed in onCreateView.
     */
    init {
        RegisterWithSponsorIdFeatureModule.load()
    }

    private val router: AAWebViewRouterRouter by inject()
    internal val args by navArgs<RegisterWithSponsorIdFragmentArgs>()
    /**
     * The uri from the navigation arguments becomes the view model's creation parameter, so the
     * arguments must be attached before this is first read.
     */
    internal val viewModel: RegisterWithSponsorIdViewModel by viewModel { parametersOf(args.uri) }
    lateinit var dataBinding: FragmentRegisterWithSponsorIdBinding

    /**
     * Both subscriptions use viewLifecycleOwner, so this must only be called once the fragment's
     * view exists.
     */
    private fun observeEvents() {
        viewModel.navigation.observe(
            viewLifecycleOwner,
            SpecificEventObserver { event ->
                when (event) {
                    is AAWebViewViewModel.AAWebViewNavigation.OpenPdp ->
                        router.openPdp(
                            fragment = this,
                            productCode = event.productCode,
                            thumbnailWidth = event.thumbnailWidth,
                            thumbnailQuality = event.thumbnailQuality
                        )

                    is AAWebViewViewModel.AAWebViewNavigation.NavigateUp ->
                        router.navigateUp(fragment = this)

                    is AAWebViewViewModel.AAWebViewNavigation.OpenIntent ->
                        activity?.let { router.openIntent(it, event.intent) }
                }
            }
        )

        viewModel.webViewFileUpload.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleWebViewFileUploadEvent)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = setupDataBinding(
            R.layout.fragment_register_with_sponsor_id,
            BR.viewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing here, after the view is created, satisfies the viewLifecycleOwner requirement
        // of observeEvents.
        observeEvents()
    }
}
