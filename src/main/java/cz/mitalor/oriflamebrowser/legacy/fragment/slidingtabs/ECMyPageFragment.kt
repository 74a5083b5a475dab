/*
 * Shows the my-page tab by binding MyPageViewModel into the layout and feeding its app-suite grid
 * from the view model's live data. Navigation events from the view model become calls on the
 * hosting activity or dialogs shown on the child fragment manager. The feature module is loaded in
 * init, at construction. The Koin viewModel delegate is lazy and is first read in onCreate, so the
 * module is loaded before the view model is resolved.
 */
package cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.mypage.MypageFeatureModule
import cz.mitalor.feature.mypage.presentation.ui.fragment.ASCActionBottomSheetDialogFragment
import cz.mitalor.feature.mypage.presentation.ui.fragment.PrivacyWebViewDialogSheetFragment
import cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerGridView
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapperImpl
import cz.mitalor.oriflamebrowser.legacy.BR
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.databinding.FragmentPagerMyPageBinding
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.MyPageManager
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManager
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerBack
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerGuiInterface
import org.koin.androidx.viewmodel.ext.android.viewModel

class ECMyPageFragment : SlidingPageAbstract() {

    /**
     * Resolved lazily by Koin on first access, which happens in onCreate, after init has loaded
     * the feature module.
     */
    private val viewModel: MyPageViewModel by viewModel()

    init {
        if(!MypageFeatureModule.isLoaded())
            MypageFeatureModule.load()
    }

    val subscriptionWrapper: BaseSubscriptionWrapper by lazy {
        BaseSubscriptionWrapperImpl()
    }

    /**
     * The safe cast passes null when the host activity does not implement
     * TopActionBarManagerGuiInterface instead of throwing.
     */
    override fun getTopActionBar(view: View): TopActionBarManager =
        TopActionBarManagerBack(
            view,
            activity as? TopActionBarManagerGuiInterface
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed in onCreate with the fragment as owner, so one observer covers the fragment's
        // whole life rather than being re-added each time the view is recreated.
        observeNavigationEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = setupDataBinding<FragmentPagerMyPageBinding>(
            R.layout.fragment_pager_my_page,
            BR.viewModel to viewModel
        )
        // Gives the view model the fragment as its lifecycle owner.
        viewModel.setLifecycleOwner(this)
        return binding.root
    }

    override fun onDestroy() {
        subscriptionWrapper.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notifyParentViewCreated(view)
        // The grid view itself is passed as the Observer, so each emitted value is handed straight
        // to it, and viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.ascAppsAndLabels.observe(viewLifecycleOwner, view.findViewById<AppSuiteContainerGridView>(R.id.asc_view))

    }

    private fun observeNavigationEvents() {
        viewModel.navigationEvent.observe(this, SpecificEventObserver { event ->
            (activity as? MyPageManager.MyPageCallback)?.let { mainActivity ->
                when (event) {
                    is MyPageViewModel.MyPageNavigationEvent.OpenUrl -> mainActivity.onUrlClicked(event.url)
                    // The view model sends the support phone as a "tel:" url and the e-mail as a "mailto:" url.
                    is MyPageViewModel.MyPageNavigationEvent.OpenIntent -> if (event.url.startsWith("tel:")) mainActivity.onPhoneNumberClicked(event.url.removePrefix("tel:")) else mainActivity.onEmailClicked(event.url.removePrefix("mailto:"))
                    is MyPageViewModel.MyPageNavigationEvent.SignOut -> mainActivity.onSignOutClicked()
                    is MyPageViewModel.MyPageNavigationEvent.OpenTerms -> TermsFragment.newInstance(event.behavior, null).show(childFragmentManager, "Terms")
                    is MyPageViewModel.MyPageNavigationEvent.OpenAscAction -> ASCActionBottomSheetDialogFragment(event.app).show(childFragmentManager,"ASC")
                    is MyPageViewModel.MyPageNavigationEvent.OpenPrivacyPolicy -> PrivacyWebViewDialogSheetFragment().show(childFragmentManager, "PrivacyPolicy")
                    is MyPageViewModel.MyPageNavigationEvent.OpenPlayStore -> mainActivity.onVersionLabelClicked()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ECMyPageFragment = ECMyPageFragment()
    }
}
