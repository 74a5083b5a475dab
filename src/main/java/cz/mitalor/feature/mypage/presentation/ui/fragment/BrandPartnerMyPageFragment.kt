/*
 * Builds a partner profile page from a dozen separate section view models, binds most of them into
 * one data-binding layout, and hosts a charts child fragment. Section view models report user
 * actions as navigation events. The fragment sends all of these events through
 * handleNavigationEvent, which either forwards them to the host-supplied callback or shows a child
 * dialog. Custom links are not bound in the layout; they are rendered by hand into a LinearLayout
 * each time their list changes. The callback must be set through newInstance before any event or
 * link click reaches it.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.analytics.domain.model.EventOaBpMyPageCustomLink
import cz.mitalor.feature.charts.presentation.ui.fragment.ChartsFragment
import cz.mitalor.feature.mypage.BR
import cz.mitalor.feature.mypage.MypageFeatureModule
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.databinding.FragmentBpMyPageBinding
import cz.mitalor.feature.mypage.databinding.ViewItemMypageLinkBinding
import cz.mitalor.feature.mypage.domain.model.MyPageLinkModel
import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageBeautyPointsKPIViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageCustomLinksViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFollowUsViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFooterViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageMainButtonsViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPagePeriodProgressViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.EditProfileRowViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.MyPageNeedHelpViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.SignOutRowViewModel
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BrandPartnerMyPageFragment : Fragment() {
    /**
     * Loads the feature's Koin module when the fragment is constructed, so the lazily resolved
     * viewModel delegates below can find their definitions; the isLoaded check stops a later
     * instance from loading it a second time.
     */
    init {
        val module: KoinFeatureModule = MypageFeatureModule
        if (!module.isLoaded()) {
            module.load()
        }
    }

    companion object {
        /**
         * This is the only place callback is assigned, and every navigation branch and link click
         * dereferences it, so an instance built without this factory would fail at its first
         * event.
         */
        fun newInstance(callback: NativeFragmentsCallback): BrandPartnerMyPageFragment =
            BrandPartnerMyPageFragment().apply { this.callback = callback }
    }

    private lateinit var callback: NativeFragmentsCallback
    /**
     * Each delegate is resolved lazily on first access and scoped to this fragment; only the
     * sticky banner model receives a construction parameter.
     */
    private val stickyBannerViewModel by viewModel<StickyBannerViewModel> { parametersOf(true) }
    private val alertBannerViewModel by viewModel<MyPageAlertBannerViewModel>()
    private val beautyPointsKPIViewModel by viewModel<MyPageBeautyPointsKPIViewModel>()
    /**
     * Not passed to the layout binding; its link list is observed in observeViewModels and turned
     * into views by createLinkView.
     */
    private val customLinksViewModel by viewModel<MyPageCustomLinksViewModel>()
    private val editProfileViewModel by viewModel<EditProfileRowViewModel>()
    private val followUsViewModel by viewModel<MyPageFollowUsViewModel>()
    private val mainButtonsViewModel by viewModel<MyPageMainButtonsViewModel>()
    private val needHelpViewModel by viewModel<MyPageNeedHelpViewModel>()
    private val periodProgressViewModel by viewModel<MyPagePeriodProgressViewModel>()
    private val profileViewModel by viewModel<MyPageProfileViewModel>()
    private val signOutRowViewModel by viewModel<SignOutRowViewModel>()
    private val footerViewModel by viewModel<MyPageFooterViewModel>()

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates the layout and assigns each view model to its layout variable;
        // needHelpViewModel is bound under two variable names, so both references in the layout
        // resolve to the same instance.
        return setupDataBinding<FragmentBpMyPageBinding>(
            R.layout.fragment_bp_my_page,
            BR.alertViewModel to alertBannerViewModel,
            BR.stickyBannerModel to stickyBannerViewModel,
            BR.bpProfileViewModel to profileViewModel,
            BR.periodProgressViewModel to periodProgressViewModel,
            BR.beautyPointsKPIViewModel to beautyPointsKPIViewModel,
            BR.editProfileViewModel to editProfileViewModel,
            BR.mainButtonsViewModel to mainButtonsViewModel,
            BR.followUsViewModel to followUsViewModel,
            BR.footerViewModel to footerViewModel,
            BR.needHelpRowViewModel to needHelpViewModel,
            BR.needHelpViewModel to needHelpViewModel,
            BR.signoutRowViewModel to signOutRowViewModel,
            BR.footerViewModel to footerViewModel,
        ).also {
            // Gives each section model this fragment as its lifecycle owner once binding is done,
            // including the custom links model, which has no layout variable.
            alertBannerViewModel.setLifecycleOwner(this)
            stickyBannerViewModel.setLifecycleOwner(this)
            profileViewModel.setLifecycleOwner(this)
            periodProgressViewModel.setLifecycleOwner(this)
            beautyPointsKPIViewModel.setLifecycleOwner(this)
            editProfileViewModel.setLifecycleOwner(this)
            customLinksViewModel.setLifecycleOwner(this)
            mainButtonsViewModel.setLifecycleOwner(this)
            followUsViewModel.setLifecycleOwner(this)
            signOutRowViewModel.setLifecycleOwner(this)
            needHelpViewModel.setLifecycleOwner(this)
            footerViewModel.setLifecycleOwner(this)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions use viewLifecycleOwner, so they end when the view is destroyed and are
        // attached again on the next onViewCreated.
        observeViewModels()

        // After a configuration change, the fragment manager restores the existing ChartsFragment
        // itself; this lookup prevents a second instance from being stacked in the same container.
        if (childFragmentManager.findFragmentById(R.id.charts_fragment) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.charts_fragment,
                    ChartsFragment::class.java,
                    null
                ).commit()
        }
    }

    private fun observeViewModels() {
        // The eight models that emit MyPageNavigationEvent all share one handler, so a new event
        // type needs only a new branch in handleNavigationEvent.
        alertBannerViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleNavigationEvent),
        )
        profileViewModel.navigationEvent.observe(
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
        editProfileViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleNavigationEvent),
        )
        needHelpViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver(::handleNavigationEvent),
        )

        // Each emission clears the container and rebuilds it, so the rows always match the latest
        // list. For example, a three-item list arriving after a five-item list leaves exactly
        // three rows, and an empty list leaves none. The safe call skips the work if the view has
        // no such container.
        customLinksViewModel.myPageLinksButtons.observe(viewLifecycleOwner) { links ->
            requireView().findViewById<LinearLayout>(R.id.ll_my_page_links)?.removeAllViews()

            links.forEach { link ->
                val linkView = createLinkView(link)
                requireView().findViewById<LinearLayout>(R.id.ll_my_page_links)?.addView(linkView)
            }
        }

        // The sticky banner emits its target as plain data: null events are ignored, and any other
        // value is opened in the external browser through its toString.
        stickyBannerViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            DataEventObserver { event -> event?.apply { callback.openExternalBrowser(this.toString()) } },
        )
    }

    private fun createLinkView(
        linkModel: MyPageLinkModel,
    ): View {
        // Each row is a separately inflated binding that holds the title and a click lambda
        // capturing this link's model.
        val linkBinding = setupDataBinding<ViewItemMypageLinkBinding>(
            R.layout.view_item_mypage_link,
            BR.titleText to linkModel.title,
            BR.onLinkClick to {
                // Logs the analytics event before opening the link; both steps use the same string
                // form of the link's uri.
                EventOaBpMyPageCustomLink(linkModel.uri.toString()).log()
                callback.openUrl(linkModel.uri.toString())
            },
        )
        // The row is built outside its parent, so its layout params are set here: the full width
        // of the container and the height of its content.
        linkBinding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        return linkBinding.root
    }

    /**
     * Routes events from every section model. Most cases call the matching callback method
     * directly, while terms and the privacy policy open dialogs in this fragment's child manager.
     */
    internal fun handleNavigationEvent(event: MyPageNavigationEvent) {
        when (event) {
            is MyPageNavigationEvent.OpenUrl -> callback.openUrl(event.url)

            is MyPageNavigationEvent.OpenIntent -> callback.openIntent(event.url)

            is MyPageNavigationEvent.SignOut -> callback.onLogout()

            is MyPageNavigationEvent.OpenTerms -> {
                TermsFragment
                    .newInstance(event.behavior, null) {
                        // Runs when the terms dialog is dismissed and notifies both the alert
                        // banner model and the footer model.
                        alertBannerViewModel.onTermsDismissed()
                        footerViewModel.onTermsDismissed()
                    }
                    .show(childFragmentManager, "TermsFragment")
            }

            is MyPageNavigationEvent.OpenPrivacyPolicy -> {
                // Shown with a fixed tag in the child fragment manager, in the same way as the
                // terms dialog above.
                PrivacyWebViewDialogSheetFragment().show(
                    childFragmentManager,
                    "PrivacyWebViewDialogSheetFragment",
                )
            }

            is MyPageNavigationEvent.OpenPlayStore -> callback.openPlayStore()

            is MyPageNavigationEvent.OpenExternalBrowser -> callback.openExternalBrowser(event.url)

            is MyPageNavigationEvent.OpenDeleteAccount -> callback.openDeleteAccount()
        }
    }
}
