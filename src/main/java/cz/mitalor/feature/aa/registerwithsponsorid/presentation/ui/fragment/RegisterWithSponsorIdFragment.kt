/*
 * Hosts the register-with-sponsor-ID web screen. It binds a RegisterWithSponsorIdViewModel, built
 * from the uri navigation argument, to the layout as its viewModel variable. It then turns the
 * view model's events into back navigation and file-upload handling. The feature's Koin module is
 * loaded in init, before any injected or lazy member is first read, so the router and view model
 * can be resolved.
 */
package cz.mitalor.feature.aa.registerwithsponsorid.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navArgs
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.registerwithsponsorid.BR
import cz.mitalor.feature.aa.registerwithsponsorid.R
import cz.mitalor.feature.aa.registerwithsponsorid.RegisterWithSponsorIdFeatureModule
import cz.mitalor.feature.aa.registerwithsponsorid.RegisterWithSponsorIdRouter
import cz.mitalor.feature.aa.registerwithsponsorid.databinding.FragmentRegisterWithSponsorIdBinding
import cz.mitalor.feature.aa.registerwithsponsorid.presentation.viewmodel.RegisterWithSponsorIdViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegisterWithSponsorIdFragment : AAWebViewFragment() {

    init {
        RegisterWithSponsorIdFeatureModule.load()
    }

    private val router2 by inject<RegisterWithSponsorIdRouter>()
    private val args2 by navArgs<RegisterWithSponsorIdFragmentArgs>()
    /**
     * The uri from the navigation arguments is passed as the view model's constructor parameter,
     * and args2 is read only when viewModel2 is first accessed.
     */
    private val viewModel2 by viewModel<RegisterWithSponsorIdViewModel> { parametersOf(args2.uri) }
    private lateinit var dataBinding: FragmentRegisterWithSponsorIdBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = setupDataBinding(
            this, R.layout.fragment_register_with_sponsor_id,
            BR.viewModel to viewModel2
        )
        viewModel2.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    private fun observeEvents() {
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and are
        // added again on the next onViewCreated without stacking up.
        viewModel2.navigateUp.observe(viewLifecycleOwner, EventObserver {
            router2.navigateUp(this)
        })
        viewModel2.webViewFileUpload.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleWebViewFileUploadEvent)
        )
    }
}
