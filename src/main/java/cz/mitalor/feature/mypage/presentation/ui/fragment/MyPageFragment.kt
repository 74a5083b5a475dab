/*
 * Hosts the my page screen: it binds the layout to its view model and turns navigation events from
 * that view model and its alert and reward shop sub-models into host callback calls or child
 * dialogs. The feature module is loaded when the fragment is constructed, before the lazily
 * resolved view model is first read in onCreateView. The callback must be set, by newInstance or
 * by onAttach, before any event that uses it arrives. Event observers are registered in
 * onViewCreated against the view's lifecycle.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.mypage.BR
import cz.mitalor.feature.mypage.MypageFeatureModule
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.databinding.FragmentMyPageBinding
import cz.mitalor.feature.mypage.domain.model.MyPageNavigationEvent
import cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyPageFragment : Fragment() {

    companion object {
        /**
         * The callback is only a field, not an argument, so a fragment the system recreates gets
         * it back in onAttach instead.
         */
        fun newInstance(callback: NativeFragmentsCallback): MyPageFragment {
            val fragment = MyPageFragment()
            fragment.callback = callback
            return fragment
        }
    }

    /**
     * Set by newInstance, or taken from the parent fragment or host in onAttach when the system
     * recreates the fragment. Reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: NativeFragmentsCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the host activity, and if neither implements the callback
        // it stays unset.
        if (!::callback.isInitialized) {
            (parentFragment as? NativeFragmentsCallback ?: context as? NativeFragmentsCallback)
                ?.let { callback = it }
        }
    }

    private val viewModel: MyPageViewModel by viewModel()

    /**
     * Runs at construction for each instance, and the loaded check keeps a later instance from
     * loading the module again.
     */
    init {
        MypageFeatureModule.apply {
            if (!isLoaded()) {
                load()
            }
        }
    }

    /**
     * Used as an expression body, so the when must stay exhaustive, and a new event subtype needs
     * a branch here.
     */
    private fun handleNavigationEvent(navigationEvent: MyPageViewModel.MyPageNavigationEvent) =
        when (navigationEvent) {
            is MyPageViewModel.MyPageNavigationEvent.OpenUrl ->
                callback.openUrl(navigationEvent.url)

            is MyPageViewModel.MyPageNavigationEvent.OpenIntent ->
                callback.openIntent(navigationEvent.url)

            is MyPageViewModel.MyPageNavigationEvent.SignOut ->
                callback.onLogout()

            is MyPageViewModel.MyPageNavigationEvent.OpenTerms -> {
                // Dialogs go to childFragmentManager, so they belong to this fragment, and the tag
                // lets them be found there.
                TermsFragment.newInstance(
                    navigationEvent.behavior,
                    null
                ) {
                    viewModel.onTermsDismissed()
                }.show(childFragmentManager, "TermsFragment")
            }

            is MyPageViewModel.MyPageNavigationEvent.OpenAscAction -> {
                // The app is handed over through the sheet's constructor, which stores it in the
                // sheet's arguments.
                ASCActionBottomSheetDialogFragment(navigationEvent.app).show(
                    childFragmentManager, ASCActionBottomSheetDialogFragment.TAG
                )
            }

            is MyPageViewModel.MyPageNavigationEvent.OpenPrivacyPolicy -> {
                PrivacyWebViewDialogSheetFragment().show(
                    childFragmentManager, "PrivacyWebViewDialogSheetFragment"
                )
            }

            is MyPageViewModel.MyPageNavigationEvent.OpenPlayStore ->
                callback.openPlayStore()
        }

    /**
     * The alert banner and the reward shop rows post the shared my-page events; they map onto this
     * screen's own ones.
     */
    private fun handleRowNavigationEvent(navigationEvent: MyPageNavigationEvent) {
        // Terms go through handleNavigationEvent so they open the same dialog with the same
        // dismissal handling, and any other shared event is dropped.
        when (navigationEvent) {
            is MyPageNavigationEvent.OpenTerms ->
                handleNavigationEvent(MyPageViewModel.MyPageNavigationEvent.OpenTerms(navigationEvent.behavior))
            is MyPageNavigationEvent.OpenUrl -> callback.openUrl(navigationEvent.url)
            else -> Unit
        }
    }

    private fun observeNavigationEvents() =
        with(viewModel) {
            navigationEvent.observe(
                viewLifecycleOwner,
                SpecificEventObserver { handleNavigationEvent(it) }
            )
            // Both sub-models share one handler, so their events are handled alike.
            alertViewModel.navigationEvent.observe(viewLifecycleOwner, SpecificEventObserver(::handleRowNavigationEvent))
            rewardShopModel.navigationEvent.observe(viewLifecycleOwner, SpecificEventObserver(::handleRowNavigationEvent))
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentMyPageBinding =
            setupDataBinding(R.layout.fragment_my_page, BR.viewModel to viewModel)
        viewModel.setLifecycleOwner(this)
        return binding.root
    }

    /**
     * Runs after onCreateView, so this.view is the bound layout, and the asc_view found in it must
     * implement Observer of AppItemsAndLabels or the unchecked cast throws ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app suite view observes the apps and labels itself
        @Suppress("UNCHECKED_CAST")
        viewModel.ascAppsAndLabels.observe(
            viewLifecycleOwner,
            this.view?.findViewById<View>(R.id.asc_view) as Observer<AppItemsAndLabels?>
        )
        // Observing needs viewLifecycleOwner, which exists only once onCreateView has returned a
        // view, so the observers are registered here.
        observeNavigationEvents()
    }
}
