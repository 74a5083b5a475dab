/*
 * Shows a themed dialog whose pop-up layout is data-bound to a Koin-provided view model, and logs
 * analytics when the dialog is shown, when its call to action is tapped and when it is dismissed.
 * onCreateView builds the binding and logs the shown event. onViewCreated then starts observing
 * the view model's navigation events, which either go to the router or close the dialog.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.landing.BR
import cz.mitalor.feature.aa.landing.R
import cz.mitalor.feature.aa.landing.router.InternalLandingRouter
import cz.mitalor.feature.analytics.domain.model.EventAaProductLaunchPopupCallToActionTapped
import cz.mitalor.feature.analytics.domain.model.EventAaProductLaunchPopupDismissed
import cz.mitalor.feature.analytics.domain.model.EventAaProductLaunchPopupShown
import cz.mitalor.feature.product.launch.databinding.FragmentProductLaunchPopUpBinding
import cz.mitalor.feature.product.launch.presentation.viewmodel.ProductLaunchPopUpViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DialogAAFragmentProductLaunchPopUp : DialogFragment() {

    private val router: InternalLandingRouter by inject()

    private val viewModel by viewModel<ProductLaunchPopUpViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = setupDataBinding<FragmentProductLaunchPopUpBinding>(
            R.layout.fragment_product_launch_pop_up,
            BR.fragmentViewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)
        // If the model holds no value yet, orEmpty gives the shown event an empty concept code
        // instead of null.
        val conceptCode = viewModel.productLaunchModel.value?.conceptCode.orEmpty()
        EventAaProductLaunchPopupShown(conceptCode).log()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation()
    }

    private fun observeNavigation() {
        // The fragment itself, not its view lifecycle, owns this observation, and observing starts
        // only once the view exists.
        viewModel.navigation.observe(
            this,
            SpecificEventObserver { navigation ->
                when (navigation) {
                    is ProductLaunchPopUpViewModel.ProductLaunchNavigation.ActionClicked -> {
                        // The tap is logged with the concept code carried by the navigation event,
                        // not one read from the model.
                        EventAaProductLaunchPopupCallToActionTapped(navigation.conceptCode).log()
                        router.openPdp(this, navigation.conceptCode, 0, 0)
                    }

                    is ProductLaunchPopUpViewModel.ProductLaunchNavigation.ActionUrlClicked -> {
                        // The URL is parsed and passed to the router's web view, and no analytics
                        // event is logged on this path.
                        Uri.parse(navigation.url)?.let {
                            router.openWebView(
                                this,
                                it,
                                false
                            )
                        }
                    }

                    is ProductLaunchPopUpViewModel.ProductLaunchNavigation.Back -> {
                        // Uses the same empty-code fallback as the shown event, and logs before
                        // dismiss() closes the dialog.
                        val conceptCode = viewModel.productLaunchModel.value?.conceptCode.orEmpty()
                        EventAaProductLaunchPopupDismissed(conceptCode).log()
                        dismiss()
                    }
                }
            }
        )
    }

    /**
     * Supplies PopupStyle as the dialog's theme in place of the default dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.PopupStyle
    }

}
