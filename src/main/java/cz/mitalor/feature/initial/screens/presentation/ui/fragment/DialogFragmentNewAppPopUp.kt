/*
 * Shows a pop-up whose layout binds NewAppPopUpViewModel and reacts to that view model's
 * navigation events. A dismiss event closes the dialog, and an action event passes its Uri to the
 * callback given to newInstance.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.initial.screens.BR
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.databinding.FragmentNewAppPopUpBinding
import cz.mitalor.feature.initial.screens.presentation.viewmodel.NewAppPopUpViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pop-up offering the other app of the market; its texts and link come from the sticky banner.
 */
class DialogFragmentNewAppPopUp : DialogFragment() {

    private val viewModel: NewAppPopUpViewModel by viewModel()

    /**
     * Stays null unless the fragment was built through newInstance; in that case ActionClicked
     * events are ignored.
     */
    private var onActionClicked: ((Uri) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentNewAppPopUpBinding = setupDataBinding(
            R.layout.fragment_new_app_pop_up,
            BR.viewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation()
    }

    private fun observeNavigation() {
        // ActionClicked leaves the dialog open; only a Dismiss event calls dismiss.
        viewModel.navigationEvent.observe(this, SpecificEventObserver { navigation ->
            when (navigation) {
                is NewAppPopUpViewModel.PopUpNavigation.Dismiss -> dismiss()
                is NewAppPopUpViewModel.PopUpNavigation.ActionClicked -> onActionClicked?.invoke(navigation.uri)
            }
        })
    }

    companion object {
        /**
         * The callback is stored on the instance, not in its arguments Bundle, so it lasts only as
         * long as this object.
         */
        fun newInstance(onActionClicked: (Uri) -> Unit) = DialogFragmentNewAppPopUp().apply {
            this.onActionClicked = onActionClicked
        }
    }
}
