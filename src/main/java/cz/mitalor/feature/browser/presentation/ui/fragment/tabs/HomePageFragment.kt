/*
 * Hosts the home page web view tab, binding the web view, benefit banner, top bar and sticky
 * banner view models into one layout. Observers started in onViewCreated turn banner offer clicks
 * and top bar events into web view loads, and tell the banner whether the default page is showing.
 * onResume hooks the web view's history into the activity's back handling and adds the shopping
 * bag JavaScript interface. onPause undoes the back hook and dismisses any product launch popup.
 */
package cz.mitalor.feature.browser.presentation.ui.fragment.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import cz.mitalor.app.domain.usecase.AnalyticsUseCase
import cz.mitalor.app.navigation.IOBackPressedCallbackRegistry
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.analytics.domain.model.EventNotificationBellButtonClickedBp
import cz.mitalor.feature.browser.BR
import cz.mitalor.feature.browser.BrowserRouter
import cz.mitalor.feature.browser.InternalBrowserRouter
import cz.mitalor.feature.browser.R
import cz.mitalor.feature.browser.databinding.FragmentPagerHomePageBinding
import cz.mitalor.feature.browser.domain.model.NativeScreens
import cz.mitalor.feature.browser.presentation.ui.WebSection
import cz.mitalor.feature.browser.presentation.ui.WebSection.Companion.getIndex
import cz.mitalor.feature.browser.presentation.ui.fragment.BrowserFragment
import cz.mitalor.feature.browser.presentation.ui.fragment.DialogFragmentProductLaunchPopUp
import cz.mitalor.feature.browser.presentation.ui.view.TallaviaAppWebView
import cz.mitalor.feature.browser.presentation.viewmodel.BrowserBenefitBannerViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel.HomeTopBarNavigationEvent
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel

internal class HomePageFragment : PageFragment() {

    /**
     * Built with the HOMEPAGE section, so this view model serves the home page's default URL and
     * state.
     */
    override val webViewViewModel: WebViewTabViewModel by viewModel { parametersOf(WebSection.HOMEPAGE) }
    private val benefitBannerViewModel: BrowserBenefitBannerViewModel by viewModel()
    override val topBarViewModel: HomeTopActionBarViewModel by viewModel()
    private var productLaunchPopUp: DialogFragment? = null

    override val analyticsUseCase: AnalyticsUseCase by inject()
    override val stickyBannerViewModel: StickyBannerViewModel by viewModel {
        parametersOf(true)
    }

    /**
     * The home section's index serves as the file chooser request code, so it differs from other
     * sections' codes as long as their indices differ.
     */
    override val fileChooserIntentCode: Int = WebSection.HOMEPAGE.getIndex()

    override val browserRouter: BrowserRouter by inject()
    override val internalBrowserRouter: InternalBrowserRouter by inject()
    override val fragmentName = "HomePageFragment"

    /**
     * The same id is used to add the callback in onResume and remove it in onPause, so only the
     * callback this fragment added is removed.
     */
    private val backPressedCallbackId = HomePageFragment::class.java.simpleName

    override fun loadDefault() {
        // History is cleared once the default page has loaded, so that going back cannot return
        // to pages visited before the reset.
        webViewViewModel.clearHistoryAfterLoad = true
        webViewViewModel.loadDefaultUrl()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view that super returns is not used; the binding's root becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = setupDataBinding<FragmentPagerHomePageBinding>(
            R.layout.fragment_pager_home_page,
            BR.viewModel to webViewViewModel,
            BR.bannerViewModel to benefitBannerViewModel,
            BR.topBarViewModel to topBarViewModel,
            BR.stickyBannerModel to stickyBannerViewModel
        )

        webViewViewModel.setLifecycleOwner(this)
        benefitBannerViewModel.setLifecycleOwner(this)
        topBarViewModel.setLifecycleOwner(this)
        stickyBannerViewModel.setLifecycleOwner(this)

        return binding.root
    }

    /**
     * Paired with registration in onResume, so this page handles back presses only while resumed.
     * The popup is dismissed and its reference dropped, and a later popup event creates a new one.
     */
    override fun onPause() {
        (activity as? IOBackPressedCallbackRegistry)?.removeOnBackPressedCallback(backPressedCallbackId)
        productLaunchPopUp?.dismiss()
        productLaunchPopUp = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Hands the activity's current intent to the view model on every resume.
        webViewViewModel.intent = activity?.intent
        // Back press navigates the web view history first; returns whether it was consumed
        (activity as? IOBackPressedCallbackRegistry)?.addOnBackPressedCallback(backPressedCallbackId) {
            // Returns true only after the web view has stepped back. With no history, or no web
            // view found, it returns false and leaves the back press unhandled by this page.
            if (
                requireView().findViewById<TallaviaAppWebView>(R.id.webView_homepage)
                    ?.canGoBack() == true
            ) {
                requireView().findViewById<TallaviaAppWebView>(R.id.webView_homepage)?.goBack()
                true
            } else {
                false
            }
        }

        (parentFragment as? BrowserFragment)?.getShoppingBagCountChangedHandler()?.let { handler ->
            requireView().findViewById<TallaviaAppWebView>(R.id.webView_homepage)
                ?.addJavascriptInterface(handler, "ShoppingBagCountChangedHandler")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // attached again when it is recreated.
        observeViewModels()
    }

    /**
     * Replaces whatever fills fragment_container without adding a back stack entry.
     */
    override fun openFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    private fun observeViewModels() {
        webViewViewModel.defaultUrlLoaded.observe(
            viewLifecycleOwner,
            Observer {
                // True means the default URL has just loaded. Any other page reports false, so the
                // banner can change with each page.
                if (it) {
                    benefitBannerViewModel.onDefaultPageLoaded()
                } else {
                    benefitBannerViewModel.onOtherPageLoaded()
                }
            }
        )

        benefitBannerViewModel.offerClicked.observe(
            viewLifecycleOwner,
            SpecificEventObserver {
                // The clicked offer's data is loaded as a URL in this tab's web view.
                webViewViewModel.loadUrl(it.data)
            }
        )

        topBarViewModel.topBarNavigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver {
                when (it) {
                    is HomeTopBarNavigationEvent.Back -> tryGoBack()
                    is HomeTopBarNavigationEvent.AppSuite ->
                        webViewViewModel.loadUrl(NativeScreens.AppSuite.url)
                    is HomeTopBarNavigationEvent.ProductLaunchPopup -> showProductLaunchPopup()
                    is HomeTopBarNavigationEvent.Notification -> {
                        // The bell click is logged before the notifications screen loads.
                        EventNotificationBellButtonClickedBp().log()
                        webViewViewModel.loadUrl(NativeScreens.Notifications.url)
                    }
                }
            }
        )
    }

    /**
     * Unlike the back-press callback, this always acts. With history it steps back, and without
     * history it reloads the default page, which also clears history once loaded.
     */
    override fun tryGoBack() {
        if (requireView().findViewById<TallaviaAppWebView>(R.id.webView_homepage)?.canGoBack() == true) {
            requireView().findViewById<TallaviaAppWebView>(R.id.webView_homepage)?.goBack()
        } else {
            loadDefault()
        }
    }

    private fun showProductLaunchPopup() {
        // A URL chosen in the popup loads in this tab. The reference is kept so onPause can
        // dismiss the popup.
        productLaunchPopUp = DialogFragmentProductLaunchPopUp.newInstance { webViewViewModel.loadUrl(it) }
        productLaunchPopUp?.show(parentFragmentManager, "ProductLaunchDialog")
    }
}
