/*
 * Binds TransitionToBusinessAppViewModel to fragment_transition_to_business_app and dismisses the
 * dialog whenever the view model's closeDialog emits.
 */
package cz.mitalor.feature.charts.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.feature.charts.BR
import cz.mitalor.feature.charts.R
import cz.mitalor.feature.charts.databinding.FragmentTransitionToBusinessAppBinding
import cz.mitalor.feature.charts.presentation.viewmodel.TransitionToBusinessAppViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Plays the transition from this app to the business app; the view model opens the business app
 * and closes the dialog when the animation finishes.
 */
class TransitionToBusinessAppDialogFragment : DialogFragment() {

    private val viewModel: TransitionToBusinessAppViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = setupDataBinding<FragmentTransitionToBusinessAppBinding>(
            R.layout.fragment_transition_to_business_app,
            BR.viewModel to viewModel
        )
        // Hands the view model this fragment as its lifecycle owner before the closeDialog
        // observer is registered.
        viewModel.setLifecycleOwner(this)
        // dismissAllowingStateLoss commits even after the state is saved, so a close that arrives
        // while the app is in the background does not throw IllegalStateException; the observer
        // follows this fragment's lifecycle, not the view's.
        viewModel.closeDialog.observe(this, EventObserver { dismissAllowingStateLoss() })
        return binding.root
    }
}
