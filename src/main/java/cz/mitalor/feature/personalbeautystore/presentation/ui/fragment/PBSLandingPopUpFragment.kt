/*
 * Shows a dialog pop-up whose layout is data-bound to a Koin-provided view model, and turns that
 * view model's navigation events into router calls, URL callbacks and dismissals. newInstance
 * passes the two flags both to the constructor and into the arguments bundle, and the view model
 * factory reads the bundle first and falls back to the constructor values. The view model is
 * created while the view is built in onCreateView. Navigation is then observed from onViewCreated
 * against the view lifecycle, so the observer stops when the view is destroyed.
 */
package cz.mitalor.feature.personalbeautystore.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.personalbeautystore.BR
import cz.mitalor.feature.personalbeautystore.PbsRouter
import cz.mitalor.feature.personalbeautystore.PersonalbeautystoreFeatureModule
import cz.mitalor.feature.personalbeautystore.R
import cz.mitalor.feature.personalbeautystore.databinding.FragmentPbsPopUpBinding
import cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSPopUpViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.fragment.app.DialogFragment

class PBSLandingPopUpFragment(
    isFromAA: Boolean = true,
    notificationBellHighlighted: Boolean = false,
    private val onUrlClicked: ((url: String) -> Unit)? = null
) : DialogFragment() {

    /**
     * The Koin parameters are read only when this view model is first created. Because the
     * delegate is lazy, that happens on first access in onCreateView. The flags come from the
     * arguments that newInstance sets, so a pop-up the system recreates keeps them.
     */
    private val popUpViewModel: PBSPopUpViewModel by viewModel {
        // When the fragment is built directly without newInstance, the empty bundle makes each
        // getBoolean return the constructor value, so the default pop-up gets isFromAA true and
        // notificationBellHighlighted false.
        val args = arguments ?: Bundle()
        parametersOf(
            args.getBoolean(IS_FROM_AA_ARG, isFromAA),
            args.getBoolean(NOTIFICATION_BELL_HIGHLIGHTED_ARG, notificationBellHighlighted)
        )
    }
    private val pbsRouter: PbsRouter by inject()
    private lateinit var dataBinding: FragmentPbsPopUpBinding

    init {
        // Registers the feature's Koin module so the view model and router can be resolved
        PersonalbeautystoreFeatureModule.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding is lateinit, so any read of it before this assignment would throw.
        dataBinding = setupDataBinding<FragmentPbsPopUpBinding>(
            R.layout.fragment_pbs_pop_up,
            BR.viewModel to popUpViewModel
        ) as FragmentPbsPopUpBinding

        popUpViewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here rather than in onCreateView because viewLifecycleOwner is only
        // valid once the view exists.
        observeNavigation()
    }

    private fun observeNavigation() {
        popUpViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            SpecificEventObserver {
                // Every branch ends with dismiss(). For PBSDetail the router receives this
                // fragment before the dismissal.
                when (it) {
                    is PBSPopUpViewModel.PBSPopUpNavigation.PBSDetail -> {
                        pbsRouter.toPbsDetail(this)
                        dismiss()
                    }
                    is PBSPopUpViewModel.PBSPopUpNavigation.Back -> {
                        dismiss()
                    }
                    is PBSPopUpViewModel.PBSPopUpNavigation.UrlClicked -> {
                        // With a null callback, such as the constructor default, a URL click only
                        // closes the pop-up.
                        onUrlClicked?.invoke(it.url)
                        dismiss()
                    }
                }
            }
        )
    }

    override fun getTheme(): Int {
        // Supplies the style used when the dialog window is created.
        return R.style.CustomPopUpStyle
    }

    companion object {
        private const val IS_FROM_AA_ARG = "is_from_aa_arg"
        private const val NOTIFICATION_BELL_HIGHLIGHTED_ARG = "notification_bell_highlighted_arg"

        fun newInstance(
            isFromAA: Boolean,
            notificationBellHighlighted: Boolean,
            onUrlClicked: (url: String) -> Unit
        ): PBSLandingPopUpFragment =
            PBSLandingPopUpFragment(
                isFromAA,
                notificationBellHighlighted,
                onUrlClicked
            ).apply {
                // These keys must match the ones the view model factory reads, or the factory
                // silently uses the constructor values instead.
                arguments = Bundle().apply {
                    putBoolean(IS_FROM_AA_ARG, isFromAA)
                    putBoolean(NOTIFICATION_BELL_HIGHLIGHTED_ARG, notificationBellHighlighted)
                }
            }
    }
}
