/*
 * Hosts the shopping bag web page in a fragment that reacts to one-shot navigation events from its
 * view-model. onCreateView binds the layout to the view-model and gives the view-model a lifecycle
 * owner. onViewCreated then subscribes to three event streams. Fragment events either leave the
 * screen through the router or show a retry dialog. Web events move the embedded web view back or
 * reload it, and leave the screen when the web view has no history to go back to.
 */
package cz.mitalor.feature.aa.shoppingbag.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.mitalor.app.domain.usecase.ShowRetryDialogUseCase
import cz.mitalor.app.ui.fragment.WebViewFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.shoppingbag.BR
import cz.mitalor.feature.aa.shoppingbag.R
import cz.mitalor.feature.aa.shoppingbag.ShoppingbagFeatureModule
import cz.mitalor.feature.aa.shoppingbag.ShoppingbagRouter
import cz.mitalor.feature.aa.shoppingbag.databinding.FragmentShoppingbagBinding
import cz.mitalor.feature.aa.shoppingbag.presentation.ui.view.ShoppingBagWebView
import cz.mitalor.feature.aa.shoppingbag.presentation.viewmodel.ShoppingbagFragmentViewModel
import cz.mitalor.feature.aa.shoppingbag.presentation.viewmodel.ShoppingbagFragmentViewModel.FragmentNavigation
import cz.mitalor.feature.aa.shoppingbag.presentation.viewmodel.ShoppingbagFragmentViewModel.WebNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShoppingbagFragment : WebViewFragment() {

    init {
        // Loads the feature's Koin module when the fragment is constructed, before the lazy inject
        // and viewModel delegates below are first read.
        ShoppingbagFeatureModule.load()
    }

    private val router: ShoppingbagRouter by inject()
    private val retryDialogUseCase: ShowRetryDialogUseCase by inject()

    private lateinit var dataBinding: FragmentShoppingbagBinding
    private val viewModel: ShoppingbagFragmentViewModel by viewModel()

    private fun observeNavigation() {
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again for each new view.
        viewModel.fragmentNavigation.observe(viewLifecycleOwner, SpecificEventObserver(::onFragmentNavigation))
        viewModel.webNavigation.observe(viewLifecycleOwner, SpecificEventObserver(::onWebNavigation))
        viewModel.webViewFileUpload.observe(viewLifecycleOwner, SpecificEventObserver(::handleWebViewFileUploadEvent))
    }

    private fun onFragmentNavigation(navigation: FragmentNavigation) {
        // The retry dialog is shown only while the fragment has an activity; retrying asks the
        // view-model to add the items again, and declining leaves the screen.
        when (navigation) {
            is FragmentNavigation.NavigateUp -> router.navigateUp(this)
            is FragmentNavigation.ShowRetryDialog -> activity?.let { activity ->
                retryDialogUseCase.execute(
                    activity,
                    R.string.aa_error_description,
                    { viewModel.retryAddingItemsToBasket() },
                    { router.navigateUp(this) }
                )
            }
        }
    }

    private fun onWebNavigation(event: WebNavigation) {
        // Back steps through the web history first; the router closes the fragment only when the
        // web view cannot go back or is not found.
        when (event) {
            is WebNavigation.NavigateBack ->
                if (requireView().findViewById<ShoppingBagWebView>(R.id.webview)?.canGoBack() == true) {
                    requireView().findViewById<ShoppingBagWebView>(R.id.webview)?.goBack()
                } else {
                    router.navigateUp(this)
                }
            is WebNavigation.Reload ->
                requireView().findViewById<ShoppingBagWebView>(R.id.webview)?.reload()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout receives the view-model as its viewModel binding variable.
        dataBinding = setupDataBinding(
            R.layout.fragment_shoppingbag,
            BR.viewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because viewLifecycleOwner is only usable once the view exists.
        observeNavigation()
    }
}
