/*
 * Shows the home tab, a web view page whose top bar reports which url loaded back to
 * HomePageViewModel. The view model's offer-click events load the offer url into that web view.
 * Dagger injects the banner use case in init, before the lazy view model is first read in
 * onCreate, so the lateinit field is set when the view model is built. The subscription wrapper is
 * shared with the top bar and cleared in onDestroy.
 */
package cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapperImpl
import cz.mitalor.oriflamebrowser.legacy.BR
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.databinding.FragmentPagerHomePageBinding
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.NavigationCallback
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManager
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerGuiInterface
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerHome
import cz.mitalor.oriflamebrowser.legacy.manager.view.TallaviaWebView
import cz.mitalor.oriflamebrowser.legacy.viewmodel.slidingtabs.HomePageViewModel
import javax.inject.Inject

class HomePageFragment : SlidingPageAbstract() {

    @Inject
    lateinit var getLegacyBenefitBannerUseCase: GetLegacyBenefitBannerUseCase

    val subscriptionWrapper: BaseSubscriptionWrapper by lazy {
        BaseSubscriptionWrapperImpl()
    }
    /**
     * Built directly rather than through a factory, so each fragment instance gets its own view
     * model.
     */
    val viewModel: HomePageViewModel by lazy {
        HomePageViewModel(getLegacyBenefitBannerUseCase)
    }

    init {
        // Must run at construction so getLegacyBenefitBannerUseCase is set before the lazy
        // viewModel reads it.
        LegacyApp.appComponent.inject(this)
    }

    /**
     * Bound to the fragment lifecycle, not the view's. The safe call skips loading when webView is
     * not yet assigned, which happens before onViewCreated.
     */
    private fun observeOfferClicked() = viewModel.offerClicked.observe(this, DataEventObserver { offerUrl ->
        webView?.loadUrl(offerUrl)
    })

    /**
     * The same subscriptionWrapper goes to the top bar so its subscriptions end when onDestroy
     * clears the wrapper. The callback keeps the view model told whether the home url or another
     * url was loaded.
     */
    override fun getTopActionBar(view: View): TopActionBarManager =
        TopActionBarManagerHome(
            view,
            subscriptionWrapper,
            activity as? TopActionBarManagerGuiInterface,
            object : NavigationCallback {
                override fun onHomeUrlLoaded() {
                    viewModel.onDefaultPageLoaded()
                }
                override fun onOtherUrlLoaded() {
                    viewModel.onOtherPageLoaded()
                }
            })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeOfferClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = setupDataBinding<FragmentPagerHomePageBinding>(
            R.layout.fragment_pager_home_page,
            BR.viewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)
        return binding.root
    }

    override fun onDestroy() {
        subscriptionWrapper.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before notifyParentViewCreated, so the inherited webView field is set when the
        // parent is notified.
        webView = view.findViewById<TallaviaWebView>(R.id.webView_homepage)
        notifyParentViewCreated(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Sets an empty argument bundle.
         */
        fun newInstance(): HomePageFragment {
            val bundle = Bundle()
            val fragment = HomePageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
