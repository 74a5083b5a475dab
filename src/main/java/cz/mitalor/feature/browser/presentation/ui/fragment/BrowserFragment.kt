/*
 * Hosts the tabbed browser screen by binding its layout to the view model and a pager adapter. It
 * then turns view model events into UI actions: loading a tab's default page, showing the terms or
 * order dialog, or restarting through the router's splash screen. Outside callers change section
 * with switchSection, which loads the URL into the matching tab and then informs the view model.
 * Cookie, relogging and bag-count hooks go straight to the view model. The terms dialog is kept in
 * a field so onPause can dismiss it.
 */
package cz.mitalor.feature.browser.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.browser.BR
import cz.mitalor.feature.browser.BrowserFeatureModule
import cz.mitalor.feature.browser.BrowserRouter
import cz.mitalor.feature.browser.R
import cz.mitalor.feature.browser.databinding.FragmentBrowserBinding
import cz.mitalor.feature.browser.domain.model.OrderDialogModel
import cz.mitalor.feature.browser.presentation.ui.WebSection
import cz.mitalor.feature.browser.presentation.ui.adapter.TabsPagerAdapter
import cz.mitalor.feature.browser.presentation.ui.dialog.ShowOrderDialogUseCase
import cz.mitalor.feature.browser.presentation.ui.ext.toTabIndex
import cz.mitalor.feature.browser.presentation.viewmodel.BrowserFragmentViewModel
import cz.mitalor.feature.common.webview.domain.ShoppingBagCountChangedHandler
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class BrowserFragment : Fragment() {

    init {
        // Runs at construction, before any lazy Koin delegate below is first read, so the
        // feature's definitions are registered by then.
        BrowserFeatureModule.load()
    }

    private lateinit var dataBinding: FragmentBrowserBinding
    /**
     * Set when the terms dialog is shown and cleared in onPause.
     */
    private var termsFragment: TermsFragment? = null

    val viewModel: BrowserFragmentViewModel by viewModel()
    val router: BrowserRouter by inject()
    private val showOrderDialogUseCase: ShowOrderDialogUseCase by inject()
    /**
     * Lazy so childFragmentManager is first read from onCreateView, once the fragment is attached.
     */
    private val tabsPagerAdapter: TabsPagerAdapter by lazy {
        TabsPagerAdapter(childFragmentManager)
    }

    private fun observeEvents() {
        with(viewModel) {
            // A null index is ignored; otherwise the adapter loads that tab's default page.
            this.loadDefaultEvent.observe(
                viewLifecycleOwner,
                DataEventObserver { index: Int? ->
                    index?.let { tabsPagerAdapter.loadDefault(it) }
                }
            )

            navigationEvent.observe(
                viewLifecycleOwner,
                SpecificEventObserver<BrowserFragmentViewModel.BrowserNavigationEvent> {
                    when (it) {
                        is BrowserFragmentViewModel.BrowserNavigationEvent.OpenTermsDialog -> showTermsDialog()
                        is BrowserFragmentViewModel.BrowserNavigationEvent.RestartApp -> this@BrowserFragment.activity?.let {
                            router.startSplash(it)
                        }
                        is BrowserFragmentViewModel.BrowserNavigationEvent.OpenOrderDialog -> showOrderDialog(it.orderDialogModel)
                    }
                }
            )
        }
    }

    private fun showOrderDialog(orderDialogModel: OrderDialogModel) {
        // Skipped without an attached activity; the dialog's create and delete choices call back
        // into the view model.
        activity?.let {
            showOrderDialogUseCase.execute(it, orderDialogModel, viewModel::onCreateOrder, viewModel::onDeleteOrder)
        }
    }

    private fun showTermsDialog() {
        // Required terms whose second argument logs the user out through the view model.
        termsFragment = TermsFragment.newInstance(
            TermsFragment.TermsScreenBehavior.REQUIRED,
            { viewModel.logout() },
            null
        )
        termsFragment?.show(childFragmentManager, TERMS_FRAGMENT_TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = setupDataBinding(
            R.layout.fragment_browser,
            BR.viewModel to viewModel,
            BR.tabsPagerAdapter to tabsPagerAdapter
        )
        viewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun onPause() {
        // Dismisses any open terms dialog and drops the reference so it isn't held past pause.
        termsFragment?.dismiss()
        termsFragment = null

        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they can only be registered once the view
        // exists.
        observeEvents()
    }

    fun switchSection(to: WebSection, url: String) {
        // The URL is loaded into the section's tab before the view model is told of the switch.
        tabsPagerAdapter.loadUrl(to.toTabIndex(), url)
        viewModel.switchSection(to)
    }

    /**
     * The view model itself serves as the handler.
     */
    fun getShoppingBagCountChangedHandler(): ShoppingBagCountChangedHandler = viewModel

    fun onCookieDetected() = viewModel.onCookieDetected()
    fun onIsRelogging(relogging: Boolean) = viewModel.onIsRelogging(relogging)

    private companion object {
        const val TERMS_FRAGMENT_TAG = "TermsFragment"
    }
}
