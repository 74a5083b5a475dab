/*
 * Shows the product launch pop-up as a styled dialog and turns its view model's navigation events
 * into actions. The layout is inflated through data binding with the view model exposed to it, and
 * a shown event is logged at that point. Back navigation logs a dismissal and closes the dialog.
 * The call-to-action logs a tap and passes the event's concept code to the router's openPdp.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.landing.BR
import cz.mitalor.feature.aa.landing.R
import cz.mitalor.feature.aa.landing.databinding.FragmentProductLaunchPopUpBinding
import cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductLaunchPopUpViewModel
import cz.mitalor.feature.aa.landing.router.InternalLandingRouter
import cz.mitalor.feature.analytics.domain.model.EventAaProductLaunchPopupCallToActionTapped
import cz.mitalor.feature.analytics.domain.model.EventAaProductLaunchPopupDismissed
import cz.mitalor.feature.analytics.domain.model.EventAaProductLaunchPopupShown

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DialogFragmentProductLaunchPopUp : DialogFragment() {

    private val router: InternalLandingRouter by inject()
    private val viewModel: ProductLaunchPopUpViewModel by viewModel()

    override fun getTheme() = R.style.PopupStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentProductLaunchPopUpBinding = setupDataBinding(this,
            R.layout.fragment_product_launch_pop_up,
            BR.fragmentViewModel to viewModel)
        viewModel.setLifecycleOwner(this)
        // If the model has not loaded yet, its value is null and the event logs an empty concept
        // code.
        EventAaProductLaunchPopupShown(viewModel.productLaunchModel.value?.conceptCode.orEmpty()).log()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation()
    }

    private fun observeNavigation() {
        // The when handles Back and ActionClicked; any other navigation subtype would reach no
        // branch and do nothing.
        viewModel.navigation.observe(this, SpecificEventObserver { navigation ->
            when (navigation) {
                is ProductLaunchPopUpViewModel.ProductLaunchNavigation.Back -> {
                    // As with the shown event, an unloaded model gives an empty concept code here.
                    EventAaProductLaunchPopupDismissed(viewModel.productLaunchModel.value?.conceptCode.orEmpty()).log()
                    dismiss()
                }

                is ProductLaunchPopUpViewModel.ProductLaunchNavigation.ActionClicked -> {
                    EventAaProductLaunchPopupCallToActionTapped(navigation.conceptCode).log()
                    // The two zeros go to openPdp as given, and this branch does not call dismiss,
                    // unlike Back.
                    router.openPdp(
                        this,
                        navigation.conceptCode,
                        0,
                        0
                    )
                }
            }
        })
    }
}
