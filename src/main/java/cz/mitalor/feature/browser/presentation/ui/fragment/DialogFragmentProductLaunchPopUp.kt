/*
 * Shows the product-launch pop-up as a dialog styled with PopupStyle, with
 * ProductLaunchPopUpViewModel bound to the layout as fragmentViewModel. It observes the view
 * model's navigation events on the view lifecycle. Back dismisses the dialog, and ActionUrlClicked
 * passes the URL to the optional callback and then dismisses. ActionClicked is ignored. The
 * callback is a plain property that is not saved in arguments, so if the system recreates the
 * dialog it is null and a URL click only dismisses.
 */
package cz.mitalor.feature.browser.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.product.launch.BR
import cz.mitalor.feature.product.launch.R
import cz.mitalor.feature.product.launch.databinding.FragmentProductLaunchPopUpBinding
import cz.mitalor.feature.product.launch.presentation.viewmodel.ProductLaunchPopUpViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DialogFragmentProductLaunchPopUp : DialogFragment() {

    /**
     * Receives the clicked action URL. It may be set after construction, and when it is null a URL
     * click just closes the dialog.
     */
    var onActionCallback: ((String) -> Unit)? = null
    private val viewModel: ProductLaunchPopUpViewModel by viewModel()

    companion object {
        const val TAG = "ProductLaunchDialog"

        fun newInstance(
            actionCallback: ((String) -> Unit)? = null
        ): DialogFragmentProductLaunchPopUp {
            return DialogFragmentProductLaunchPopUp().apply {
                this.onActionCallback = actionCallback
            }
        }
    }

    /**
     * DialogFragment uses this style when it builds its dialog, so every instance gets PopupStyle
     * regardless of caller.
     */
    override fun getTheme(): Int = R.style.PopupStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = setupDataBinding<FragmentProductLaunchPopUpBinding>(
            R.layout.fragment_product_launch_pop_up,
            BR.fragmentViewModel to viewModel
        ).also {
            viewModel.setLifecycleOwner(this)
        }.root

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation begins after the view exists, since viewLifecycleOwner is not usable
        // earlier.
        observeNavigation()
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(viewLifecycleOwner, SpecificEventObserver { navigation ->
            when (navigation) {
                is ProductLaunchPopUpViewModel.ProductLaunchNavigation.Back -> {
                    dismiss()
                }
                is ProductLaunchPopUpViewModel.ProductLaunchNavigation.ActionUrlClicked -> {
                    // The URL is handed to the callback before dismiss() starts removing the
                    // dialog.
                    onActionCallback?.invoke(navigation.url)
                    dismiss()
                }
                is ProductLaunchPopUpViewModel.ProductLaunchNavigation.ActionClicked -> {
                    // Nothing to do
                }
            }
        })
    }
}
