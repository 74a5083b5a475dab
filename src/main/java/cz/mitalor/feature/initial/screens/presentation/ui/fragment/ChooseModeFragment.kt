/*
 * Shows the mode-choice screen by binding its layout to a screen view model and a sticky banner
 * view model, then turning the events they emit into navigation. Screen events go to the internal
 * router for back, onboarding and login, and to the shared router for browser links and anonymous
 * access. They can also open a new-app pop-up dialog. Banner events open their URI in an external
 * browser. The pop-up is kept in a field so it can be dismissed when a new one opens and on pause.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.initial.screens.BR
import cz.mitalor.feature.initial.screens.InitialScreensRouter
import cz.mitalor.feature.initial.screens.InternalInitialScreensRouter
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.databinding.FragmentInitialChooseModeBinding
import cz.mitalor.feature.initial.screens.presentation.viewmodel.ChooseModeFragmentViewModel
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChooseModeFragment : AnalyticsFragment() {

    private val router: InitialScreensRouter by inject()
    private val internalRouter: InternalInitialScreensRouter by inject()
    private val viewModel: ChooseModeFragmentViewModel by viewModel()
    val stickyBannerViewModel: StickyBannerViewModel by viewModel {
        parametersOf(true)
    }
    private lateinit var dataBinding: FragmentInitialChooseModeBinding
    /**
     * Holds the pop-up currently shown, or null, so that onPause and showNewAppPopUp can dismiss
     * it.
     */
    private var newAppPopUpDialog: DialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Both view models are exposed to the layout as its viewModel and stickyBannerModel
        // variables, so the layout's expressions can read them.
        dataBinding = setupDataBinding(
            R.layout.fragment_initial_choose_mode,
            BR.viewModel to viewModel,
            BR.stickyBannerModel to stickyBannerViewModel,
        )
        viewModel.setLifecycleOwner(this)
        stickyBannerViewModel.setLifecycleOwner(this)
        return dataBinding.root
    }

    override fun onPause() {
        // Dismissing and dropping the dialog on pause keeps it from outliving the visible screen.
        // A new one appears only on a fresh NewAppPopUp event.
        newAppPopUpDialog?.dismiss()
        newAppPopUpDialog = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    private fun observeEvents() {
        // The observers are tied to viewLifecycleOwner, so they stop with the view and are
        // registered again each time onViewCreated runs, without piling up across recreated views.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver { target ->
                when (target) {
                    is ChooseModeFragmentViewModel.ChooseModeNavigation.Back
                    -> internalRouter.navigateUp(this)
                    is ChooseModeFragmentViewModel.ChooseModeNavigation.Onboarding
                    -> internalRouter.openOnboarding(this)
                    is ChooseModeFragmentViewModel.ChooseModeNavigation.Login
                    -> internalRouter.openLogin(this)
                    is ChooseModeFragmentViewModel.ChooseModeNavigation.Browser
                    -> activity?.let { router.openExternalBrowser(it, Uri.parse(target.url)) }
                    is ChooseModeFragmentViewModel.ChooseModeNavigation.AnonymousAccess
                    -> activity?.let { router.startAnonymousAccess(it) }
                    is ChooseModeFragmentViewModel.ChooseModeNavigation.NewAppPopUp
                    -> showNewAppPopUp()
                }
            }
        )

        stickyBannerViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            DataEventObserver { uri: Uri? ->
                activity?.let { activity ->
                    uri?.let { router.openExternalBrowser(activity, it) }
                }
            }
        )
    }

    private fun showNewAppPopUp() {
        // Dismissing any earlier dialog first keeps at most one pop-up tracked. The callback opens
        // the chosen URI only while an activity is attached.
        newAppPopUpDialog?.dismiss()
        newAppPopUpDialog = DialogFragmentNewAppPopUp.newInstance { uri ->
            activity?.let { router.openExternalBrowser(it, uri) }
        }
        newAppPopUpDialog?.show(parentFragmentManager, "DialogFragmentNewAppPopUp")
    }
}
