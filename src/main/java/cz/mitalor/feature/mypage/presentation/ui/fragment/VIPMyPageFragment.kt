/*
 * Hosts a page built from many component view models: it binds them all into one data-bound layout
 * and routes the navigation events they emit either to a host-supplied callback or to child dialog
 * fragments. The fragment is created through newInstance, which sets the callback. onCreateView
 * then inflates the layout and attaches the view models, and onViewCreated subscribes to their
 * event streams. Most events converge in handleNavigationEvent. The sticky banner's events carry a
 * nullable Uri and go straight to the external browser.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.mypage.BR
import cz.mitalor.feature.mypage.MypageFeatureModule
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.databinding.FragmentVipMyPageBinding
import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAppSuiteViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFollowUsViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFooterViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageMainButtonsViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.AppSuiteRowViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.EditProfileRowViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.MyPageNeedHelpViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.SignOutRowViewModel
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VIPMyPageFragment : Fragment() {

    /**
     * Runs in the constructor, before onCreateView first reads any viewModel() delegate, so the
     * definitions those delegates resolve through Koin are already registered.
     */
    init {
        // The feature's Koin module is loaded once, on first fragment creation.
        MypageFeatureModule.takeIf { !it.isLoaded() }?.load()
    }

    /**
     * Assigned only in newInstance; it must be set before any navigation event arrives, because
     * every handler except the dialog ones reads it.
     */
    lateinit var callback: NativeFragmentsCallback

    /**
     * Each delegate resolves lazily on first access, here in onCreateView, and is scoped to this
     * fragment's ViewModelStore.
     */
    private val alertBannerViewModel: MyPageAlertBannerViewModel by viewModel()
    private val profileViewModel: MyPageProfileViewModel by viewModel()
    private val rewardShopViewModel: MyPageRewardShopViewModel by viewModel()
    private val mainButtonsViewModel: MyPageMainButtonsViewModel by viewModel()
    private val editProfileViewModel: EditProfileRowViewModel by viewModel()
    private val appSuiteRowViewModel: AppSuiteRowViewModel by viewModel()
    private val appSuiteViewModel: MyPageAppSuiteViewModel by viewModel()
    private val followUsViewModel: MyPageFollowUsViewModel by viewModel()
    private val needHelpViewModel: MyPageNeedHelpViewModel by viewModel()
    private val signOutRowViewModel: SignOutRowViewModel by viewModel()
    /**
     * Passes true as a Koin parameter into the sticky banner view model's construction; the other
     * view models take no parameters.
     */
    private val stickyBannerViewModel: StickyBannerViewModel by viewModel { parametersOf(true) }
    private val footerViewModel: MyPageFooterViewModel by viewModel()

    companion object {
        // Preferred entry point, since a fragment built with the bare constructor leaves callback
        // uninitialized.
        fun newInstance(callback: NativeFragmentsCallback): VIPMyPageFragment =
            VIPMyPageFragment().apply {
                this.callback = callback
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base implementation has no layout to inflate here, so its result is ignored and the
        // binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // Each pair maps a generated binding variable id to its view model; needHelpViewModel is
        // bound twice, as needHelpViewModel and needHelpRowViewModel, so both layout variables
        // share one instance.
        val binding = setupDataBinding<FragmentVipMyPageBinding>(
            R.layout.fragment_vip_my_page,
            BR.alertViewModel to alertBannerViewModel,
            BR.stickyBannerModel to stickyBannerViewModel,
            BR.profileViewModel to profileViewModel,
            BR.rewardShopViewModel to rewardShopViewModel,
            BR.mainButtonsViewModel to mainButtonsViewModel,
            BR.editProfileViewModel to editProfileViewModel,
            BR.appSuiteRowViewModel to appSuiteRowViewModel,
            BR.appSuiteViewModel to appSuiteViewModel,
            BR.followUsViewModel to followUsViewModel,
            BR.needHelpViewModel to needHelpViewModel,
            BR.needHelpRowViewModel to needHelpViewModel,
            BR.signoutRowViewModel to signOutRowViewModel,
            BR.footerViewModel to footerViewModel,
        )

        // Each view model receives the fragment itself as lifecycle owner; all twelve get it,
        // including appSuiteRowViewModel, whose navigation events are never observed below.
        alertBannerViewModel.setLifecycleOwner(this)
        stickyBannerViewModel.setLifecycleOwner(this)
        profileViewModel.setLifecycleOwner(this)
        rewardShopViewModel.setLifecycleOwner(this)
        mainButtonsViewModel.setLifecycleOwner(this)
        editProfileViewModel.setLifecycleOwner(this)
        appSuiteRowViewModel.setLifecycleOwner(this)
        appSuiteViewModel.setLifecycleOwner(this)
        followUsViewModel.setLifecycleOwner(this)
        signOutRowViewModel.setLifecycleOwner(this)
        needHelpViewModel.setLifecycleOwner(this)
        footerViewModel.setLifecycleOwner(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here rather than in onCreateView, because viewLifecycleOwner and requireView
        // are only available once the view exists.
        observeNavigationEvents()
    }

    /**
     * Maps each event type to one action: URL, intent, sign-out, Play Store, browser and
     * delete-account events go to the callback, while terms and privacy open dialogs in
     * childFragmentManager under fixed tags.
     */
    private fun handleNavigationEvent(event: MyPageNavigationEvent) {
        when (event) {
            is MyPageNavigationEvent.OpenUrl -> callback.openUrl(event.url)
            is MyPageNavigationEvent.OpenIntent -> callback.openIntent(event.url)
            is MyPageNavigationEvent.SignOut -> callback.onLogout()
            is MyPageNavigationEvent.OpenTerms -> TermsFragment.newInstance(
                event.behavior,
                null,
                {
                    // When the terms dialog closes, both the alert banner and the footer are told,
                    // so each can refresh any state that depends on the terms.
                    alertBannerViewModel.onTermsDismissed()
                    footerViewModel.onTermsDismissed()
                },
            ).show(
                childFragmentManager,
                "TermsFragment",
            )

            is MyPageNavigationEvent.OpenPrivacyPolicy -> PrivacyWebViewDialogSheetFragment()
                .show(
                    childFragmentManager,
                    "PrivacyWebViewDialogSheetFragment",
                )

            is MyPageNavigationEvent.OpenPlayStore -> callback.openPlayStore()
            is MyPageNavigationEvent.OpenExternalBrowser -> callback.openExternalBrowser(event.url)
            is MyPageNavigationEvent.OpenDeleteAccount -> callback.openDeleteAccount()
        }
    }

    private fun observeNavigationEvents() {
        // The AppSuiteContainerView found in the inflated layout serves as the observer itself and
        // receives the app list directly.
        appSuiteViewModel.ascAppsAndLabels.observe(
            viewLifecycleOwner,
            requireView().findViewById<AppSuiteContainerView>(R.id.asc_view),
        )
        // Every observer is tied to viewLifecycleOwner, so subscriptions end when the view is
        // destroyed and are re-added on the next onViewCreated without piling up duplicates.
        alertBannerViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleNavigationEvent),
        )
        profileViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleNavigationEvent),
        )
        rewardShopViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleNavigationEvent),
        )
        mainButtonsViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleNavigationEvent),
        )
        followUsViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleNavigationEvent),
        )
        footerViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleNavigationEvent),
        )
        signOutRowViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleNavigationEvent),
        )
        needHelpViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleNavigationEvent),
        )
        editProfileViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleNavigationEvent),
        )
        // The sticky banner emits a Uri? rather than a MyPageNavigationEvent. A null value is
        // dropped, and any other value is converted to a string and opened in the external
        // browser.
        stickyBannerViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            DataEventObserver { navigationEvent: Uri? ->
                navigationEvent?.let { uri ->
                    callback.openExternalBrowser(uri.toString())
                }
            },
        )
    }
}
