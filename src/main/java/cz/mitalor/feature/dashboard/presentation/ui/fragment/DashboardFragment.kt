/*
 * Hosts the VIP dashboard page. It inflates a data-binding layout bound to two view models and
 * embeds the Compose dashboard screen in that layout. It then turns the view models' events into
 * calls on the host's NativeFragmentsCallback. The callback is set only through newInstance, so
 * the fragment must be created that way before its view is built. Observers are attached in
 * onViewCreated to the view lifecycle, so they are removed with the view.
 */
package cz.mitalor.feature.dashboard.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.analytics.domain.model.EventNotificationBellButtonClickedVip
import cz.mitalor.feature.dashboard.BR
import cz.mitalor.feature.dashboard.DashboardFeatureModule
import cz.mitalor.feature.dashboard.R
import cz.mitalor.feature.dashboard.databinding.FragmentDashboardBinding
import cz.mitalor.feature.dashboard.presentation.viewmodel.DashboardVipPageViewModel
import cz.mitalor.feature.newdashboard.presentation.screen.dashboard.DashboardScreen
import cz.mitalor.feature.personalbeautystore.presentation.ui.fragment.PBSLandingPopUpFragment
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.galveza.core.ui.theme.AppTheme

class DashboardFragment : AnalyticsFragment() {

    /**
     * This runs at construction, before the lazy viewModel delegates below are first read in
     * onCreateView.
     */
    init {
        DashboardFeatureModule.load()
    }

    private val vipPageViewModel: DashboardVipPageViewModel by viewModel()

    /**
     * Passes true as the sticky banner view model's construction parameter.
     */
    private val stickyBannerViewModel: StickyBannerViewModel by viewModel { parametersOf(true) }

    /**
     * This is lateinit and assigned only in newInstance, so reading it on an instance built
     * another way throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: NativeFragmentsCallback

    companion object {
        fun newInstance(
            callback: NativeFragmentsCallback
        ) = DashboardFragment().apply {
            this.callback = callback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Binds the layout variables viewModel and stickyBannerModel to the two view models.
        val binding = setupDataBinding<FragmentDashboardBinding>(
            R.layout.fragment_dashboard,
            BR.viewModel to vipPageViewModel,
            BR.stickyBannerModel to stickyBannerViewModel
        ).apply {
            // The fragment itself, not viewLifecycleOwner, is handed to both view models as
            // lifecycle owner.
            vipPageViewModel.setLifecycleOwner(this@DashboardFragment)
            stickyBannerViewModel.setLifecycleOwner(this@DashboardFragment)
            // The composition is released when the view tree's lifecycle is destroyed, which is
            // the fragment's view, not the fragment.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            composeView.setContent {
                // The screen's koinViewModel reads the app's Koin from this context.
                KoinAndroidContext {
                    AppTheme {
                        // A clicked banner's value is converted to a string and opened through the
                        // host callback.
                        DashboardScreen(
                            bannerClicked = { callback.openUrl(it.toString()) }
                        )
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
    }

    private fun bindObservers() {
        vipPageViewModel.navigation.observe(viewLifecycleOwner, SpecificEventObserver { navigation ->
            when (navigation) {
                is DashboardVipPageViewModel.VipDashboardNavigationEvent.PBS -> {
                    // The dialog goes on childFragmentManager under the tag PBS_DIALOG, so it
                    // belongs to this fragment.
                    PBSLandingPopUpFragment.newInstance(
                        isFromAA = false,
                        notificationBellHighlighted = navigation.notificationBellHighlighted,
                        onUrlClicked = callback::openUrl,
                    ).show(childFragmentManager, "PBS_DIALOG")
                }
                is DashboardVipPageViewModel.VipDashboardNavigationEvent.NotificationList -> {
                    // The analytics event is logged before the notification list is opened.
                    EventNotificationBellButtonClickedVip().log()
                    callback.openNotificationList()
                }
            }
        })

        vipPageViewModel.offerClicked.observe(viewLifecycleOwner, DataEventObserver { url ->
            url?.let {
                callback.openUrl(it)
            }
        })

        stickyBannerViewModel.navigationEvent.observe(viewLifecycleOwner, DataEventObserver { url ->
            url?.let {
                // Sticky banner links go to the external browser, not to openUrl like the other
                // links.
                callback.openExternalBrowser(it.toString())
            }
        })
    }
}
