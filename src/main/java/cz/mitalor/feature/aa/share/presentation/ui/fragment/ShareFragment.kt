/*
 * Hosts the share form screen: the layout is data-bound to ShareFragmentViewModel, back presses
 * are passed to that view model, and its share form events drive InternalShareRouter. A
 * NavigateBack event returns to the wishlist, and a ShareClicked event hands its share URL to the
 * router with the host activity. While the fragment is resumed, the window's soft input mode is
 * switched to adjust pan, and the earlier mode is restored on pause.
 */
package cz.mitalor.feature.aa.share.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback

import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.aa.share.BR
import cz.mitalor.feature.aa.share.InternalShareRouter
import cz.mitalor.feature.aa.share.R
import cz.mitalor.feature.aa.share.ShareFeatureModule
import cz.mitalor.feature.aa.share.databinding.FragmentShareBinding
import cz.mitalor.feature.aa.share.presentation.viewmodel.ShareFragmentViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareFragment : AnalyticsFragment() {

    // region Fields
    lateinit var dataBinding: FragmentShareBinding
    private val router: InternalShareRouter by inject()
    private val viewModel: ShareFragmentViewModel by viewModel()
    /**
     * The callback is created enabled, so while it is registered it takes every back press, and
     * navigation happens only through the view model's event.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackClicked()
        }
    }

    // Original soft input mode, restored in onPause after
    // temporarily switching to adjust pan in onResume
    private var softInputMode: Int? = null

    // endregion

    init {
        // Runs at construction, before the lazy inject and viewModel delegates are first read.
        ShareFeatureModule.load()
    }

    // region Lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = setupDataBinding<FragmentShareBinding>(
            R.layout.fragment_share,
            BR.viewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)
        // Registered for each new view and tied to its lifecycle, so it is active again when the
        // user returns to a recreated view and is added after the host's own back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        return dataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment, not the view, as owner, so one observer exists per fragment
        // instance rather than per recreated view.
        observeShareFormEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Stays null if onResume never ran, in which case nothing is restored.
        softInputMode?.let { input -> activity?.window?.setSoftInputMode(input) }
    }

    override fun onResume() {
        super.onResume()
        // Read before the override below; reading it afterwards would store adjust pan as the mode
        // to restore.
        softInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
    // endregion

    private fun observeShareFormEvents() = viewModel.shareFormEvent
        .observe(this, SpecificEventObserver { event ->
            when (event) {
                is ShareFragmentViewModel.ShareFormEvent.NavigateBack ->
                    router.navigateBackToWishlist(this)
                is ShareFragmentViewModel.ShareFormEvent.ShareClicked ->
                    activity?.let { router.shareLink(it, event.shareUrl) }
            }
        })
}
