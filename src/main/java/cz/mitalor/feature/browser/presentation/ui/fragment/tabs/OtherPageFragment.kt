/*
 * Shows one web section in a web view as a browser tab, with the section chosen by the name stored
 * in the fragment's arguments. `newInstance` stores that name and `onCreateView` reads it back
 * into `webSection` before binding the layout. The lazy keys and view model parameters read
 * `webSection`, so none of them may be touched before that assignment. `onResume` registers a
 * back-press callback with the activity under `fragmentName` and `onPause` removes it, so only the
 * resumed page handles back presses.
 */
package cz.mitalor.feature.browser.presentation.ui.fragment.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import cz.mitalor.app.domain.usecase.AnalyticsUseCase
import cz.mitalor.app.navigation.IOBackPressedCallbackRegistry
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.base.logger.Logger
import cz.mitalor.feature.browser.BR
import cz.mitalor.feature.browser.BrowserRouter
import cz.mitalor.feature.browser.InternalBrowserRouter
import cz.mitalor.feature.browser.R
import cz.mitalor.feature.browser.databinding.FragmentPagerOtherBinding
import cz.mitalor.feature.browser.presentation.ui.WebSection
import cz.mitalor.feature.browser.presentation.ui.WebSection.Companion.getIndex
import cz.mitalor.feature.browser.presentation.ui.fragment.BrowserFragment
import cz.mitalor.feature.browser.presentation.ui.view.TallaviaAppWebView
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.BackTopActionBarViewModel
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class OtherPageFragment : PageFragment() {
    /**
     * Key for the back-press callback; for example, section BASKET gives "BASKETPageFragment".
     */
    override val fragmentName by lazy { "${webSection.name}PageFragment" }

    override val analyticsUseCase: AnalyticsUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Request code for the file chooser, taken from the section's index.
     */
    override val fileChooserIntentCode by lazy { webSection.getIndex() }

    override val browserRouter: BrowserRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    override val internalBrowserRouter: InternalBrowserRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    override val webViewViewModel: WebViewTabViewModel by viewModel { parametersOf(webSection) }

    override val topBarViewModel: BackTopActionBarViewModel by viewModel()

    /**
     * The sticky banner view model gets true for every section except BASKET.
     */
    override val stickyBannerViewModel: StickyBannerViewModel by viewModel { parametersOf(webSection != WebSection.BASKET) }

    lateinit var webSection: WebSection

    companion object {
        private const val WEBSECTION_ARG = "websection_arg"

        /**
         * The section travels as its enum name in the arguments Bundle, which the framework
         * restores when it recreates the fragment.
         */
        fun newInstance(webSection: WebSection) = OtherPageFragment().apply {
            arguments = Bundle().apply { putString(WEBSECTION_ARG, webSection.name) }
        }
    }

    override fun loadDefault() {
        // History is cleared once the default page has loaded, so that back navigation cannot
        // return to pages from before the reset.
        webViewViewModel.clearHistoryAfterLoad = true
        webViewViewModel.loadDefaultUrl()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A missing argument is logged and replaced by the default section. A name that matches no
        // constant makes `valueOf` throw `IllegalArgumentException`.
        webSection = arguments?.getString(WEBSECTION_ARG)?.let { WebSection.valueOf(it) }
            ?: run {
                Logger.e(NullPointerException("WebSection from arg is null"))
                WebSection.default
            }
        // Binding first touches the view models, whose parameters read `webSection`, so this must
        // follow the assignment above.
        val binding = setupDataBinding<FragmentPagerOtherBinding>(
            R.layout.fragment_pager_other,
            BR.viewModel to webViewViewModel,
            BR.topBarViewModel to topBarViewModel,
            BR.stickyBannerModel to stickyBannerViewModel
        )
        webViewViewModel.setLifecycleOwner(this)
        topBarViewModel.setLifecycleOwner(this)
        stickyBannerViewModel.setLifecycleOwner(this)
        observeBackClicked()

        return binding.root
    }

    override fun onPause() {
        (activity as? IOBackPressedCallbackRegistry)?.removeOnBackPressedCallback(fragmentName)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Back press is consumed only when the web view can navigate back
        (activity as? IOBackPressedCallbackRegistry)?.addOnBackPressedCallback(fragmentName) {
            // The callback returns true only when the web view had history and went back.
            // Otherwise the press is left unhandled.
            val isBackEnabled = view?.findViewById<WebView>(R.id.webView_other)?.canGoBack() == true
            if (isBackEnabled) {
                view?.findViewById<TallaviaAppWebView>(R.id.webView_other)?.goBack()
            }
            return@addOnBackPressedCallback isBackEnabled
        }
        // The basket page is reloaded every time it resumes.
        if (webSection == WebSection.BASKET) {
            view?.findViewById<WebView>(R.id.webView_other)?.reload()

        }
        (parentFragment as? BrowserFragment)?.getShoppingBagCountChangedHandler()?.apply {
            // Exposes the parent's handler to page scripts as the JavaScript object
            // `ShoppingBagCountChangedHandler`. This runs only when the parent is a
            // `BrowserFragment` that returns a handler, and it is repeated on each resume.
            view?.findViewById<WebView>(R.id.webView_other)?.addJavascriptInterface(
                this,
                "ShoppingBagCountChangedHandler"
            )

        }
    }

    override fun openFragment(fragment: Fragment) {
        // Child fragments replace whatever is in `fragment_container`.
        childFragmentManager.commit { replace(R.id.fragment_container, fragment) }
    }

    /**
     * Does nothing when the web view has no history or the view is gone.
     */
    override fun tryGoBack() {
        if (view?.findViewById<WebView>(R.id.webView_other)?.canGoBack() == true) {
            view?.findViewById<TallaviaAppWebView>(R.id.webView_other)?.goBack()
        }
    }

    /**
     * Top-bar back clicks follow the same rule as the system back press: go back only when the web
     * view has history.
     */
    fun observeBackClicked() =
        topBarViewModel.backClicked.observe(viewLifecycleOwner, EventObserver { tryGoBack() })
}
