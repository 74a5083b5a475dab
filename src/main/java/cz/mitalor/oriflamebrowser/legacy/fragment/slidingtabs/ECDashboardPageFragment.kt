/*
 * A dashboard page fragment that shows banners and forwards user actions to its activity. Its
 * dependencies are injected during construction, and the view model, banner adapter and image size
 * are then built lazily from them. onCreate subscribes once to the view model's streams and to the
 * adapter's click events, while onCreateView binds the view model and adapter into the layout. A
 * click reaches the activity only when the activity implements the matching callback interface.
 * The subscription wrapper is shared with the top action bar and is cleared in onDestroy.
 */
package cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.feature.analytics.domain.model.EventOaDashboardBannerOpened
import cz.mitalor.feature.dashboard.domain.usecase.GetDashboardBannersUseCase
import cz.mitalor.feature.dashboard.presentation.ui.adapter.DashboardBannersAdapter
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapperImpl
import cz.mitalor.oriflamebrowser.legacy.BR
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.databinding.FragmentPagerDashboardVipBinding
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.DashboardManager
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManager
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.NavigationCallback
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManager
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerGuiInterface
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerHome
import cz.mitalor.oriflamebrowser.legacy.viewmodel.slidingtabs.DashboardVipPageViewModel
import javax.inject.Inject

/**
 * VIP Dashboard page
 */
class ECDashboardPageFragment : SlidingPageAbstract() {
    /**
     * All injected fields are lateinit and are filled by the inject call in init; reading one
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getDashboardBannerUseCase: GetDashboardBannersUseCase

    @Inject
    lateinit var getImageUrlUseCase: GetImageUrlUseCase

    @Inject
    lateinit var getLegacyBenefitBannerUseCase: GetLegacyBenefitBannerUseCase

    @Inject
    lateinit var legacyStringRepository: LegacyStringRepository

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var urlInteractor: UrlInteractor

    @Inject
    lateinit var screenSizeHelper: ScreenSizeHelper

    /**
     * Built on first access, normally from observeViewModel in onCreate. That comes after init has
     * injected the three use cases and managers it needs.
     */
    val viewModel: DashboardVipPageViewModel by lazy {
        DashboardVipPageViewModel(
            getDashboardBannerUseCase,
            getLegacyBenefitBannerUseCase,
            notificationManager
        )
    }
    /**
     * Both dimensions are 80 percent of the screen width, so the requested image is square. For
     * example, on a 1080 px wide screen both values are 864.
     */
    private val bannersItemImageParameters: ImageParameters by lazy {
        (screenSizeHelper.getScreenWidth() * 80 / 100).let { ImageParameters(height = it, width = it) }
    }
    /**
     * The adapter both receives the banner list (it is the observer in observeViewModel) and
     * exposes bannerClickedEvent. Its first access also computes bannersItemImageParameters.
     */
    private val bannersAdapter: DashboardBannersAdapter by lazy {
        DashboardBannersAdapter(
            this,
            legacyStringRepository,
            getImageUrlUseCase,
            bannersItemImageParameters
        )
    }
    /**
     * One wrapper for the fragment's whole lifetime: it is handed to every top action bar this
     * fragment creates and is cleared only in onDestroy.
     */
    val subscriptionWrapper: BaseSubscriptionWrapper by lazy { BaseSubscriptionWrapperImpl() }

    init {
        // This runs inside the constructor, before any lazy property can be read.
        LegacyApp.appComponent.inject(this)
    }

    /**
     * The fragment itself is the lifecycle owner here, not the view's owner. Because this is
     * called only from onCreate, each observer is registered once and is not added again when the
     * view is recreated.
     */
    private fun observeViewModel() {
        viewModel.banners.observe(this, bannersAdapter)
        // Scanner and bell clicks are handed on only if the activity implements
        // TopActionBarManagerGuiInterface; otherwise they are silently dropped.
        viewModel.scannerClick.observe(
            this,
            EventObserver {
                (activity as? TopActionBarManagerGuiInterface)?.onScannerIconClicked()
            }
        )
        viewModel.notificationBellClick.observe(
            this,
            EventObserver {
                (activity as? TopActionBarManagerGuiInterface)?.onNotificationBellClicked()
            }
        )
        // A null url is logged through orEmpty() but is forwarded to the activity unchanged, still
        // as null.
        bannersAdapter.bannerClickedEvent.observe(
            this,
            DataEventObserver { url ->
                EventOaDashboardBannerOpened(url.orEmpty()).log()
                (activity as? DashboardManager.DashboardCallback)?.onDashboardBannerClicked(url)
            }
        )
        // Offer clicks use the same activity callback as banner clicks, but they log no analytics
        // event.
        viewModel.offerClicked.observe(
            this,
            DataEventObserver { url ->
                (activity as? DashboardManager.DashboardCallback)?.onDashboardBannerClicked(url)
            }
        )
    }

    override fun getTopActionBar(view: View): TopActionBarManager {
        return TopActionBarManagerHome(
            view,
            subscriptionWrapper,
            (activity as? TopActionBarManagerGuiInterface),
            object : NavigationCallback {
                // Both navigation notifications are ignored, so loading the home URL or any other
                // URL triggers nothing on this page.
                override fun onHomeUrlLoaded() {}

                override fun onOtherUrlLoaded() {}
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout's viewModel and bannersAdapter variables are bound to this fragment's lazy
        // instances, which were already created by observeViewModel in onCreate.
        val binding = setupDataBinding<FragmentPagerDashboardVipBinding>(
            R.layout.fragment_pager_dashboard_vip,
            BR.viewModel to viewModel,
            BR.bannersAdapter to bannersAdapter
        )
        viewModel.setLifecycleOwner(this)

        return binding.root
    }

    override fun onDestroy() {
        // The subscriptions are cleared before the superclass teardown runs.
        subscriptionWrapper.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.notifyParentViewCreated(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): ECDashboardPageFragment {
            // Unlike the other page factories, this one sets no arguments bundle.
            return ECDashboardPageFragment()
        }
    }

}
