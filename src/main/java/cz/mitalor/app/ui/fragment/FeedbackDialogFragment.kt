/*
 * Dialog whose layout is data-bound to a FeedbackDialogViewModel resolved from Koin; the view
 * model signals outcomes through navigation events that this fragment turns into toasts and
 * dismissal. The view is bound in onCreateView and events are observed in onViewCreated, so
 * observation follows the view lifecycle and stops when the view is destroyed.
 */
package cz.mitalor.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import cz.mitalor.app.ui.viewmodel.FeedbackDialogViewModel
import cz.mitalor.app.ui.viewmodel.FeedbackDialogViewModel.NavigationEvent
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.presentation.BR
import cz.mitalor.presentation.R
import cz.mitalor.presentation.databinding.FragmentFeedbackDialogBinding
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class FeedbackDialogFragment : DialogFragment() {

    /**
     * NONE mode skips locking, so the view model must first be read on the main thread;
     * viewModelStore keeps it across configuration changes.
     */
    private val lazyViewModel = lazy(NONE) {
        resolveViewModel(
            FeedbackDialogViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope(),
        )
    }

    private val viewModel: FeedbackDialogViewModel
        get() = lazyViewModel.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = setupDataBinding<FragmentFeedbackDialogBinding>(R.layout.fragment_feedback_dialog, BR.viewModel to viewModel)
        viewModel.setLifecycleOwner(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigationEvents()
    }

    private fun observeNavigationEvents() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, SpecificEventObserver { event ->
            when (event) {
                is NavigationEvent.GoBack -> {
                    dismiss()
                }

                is NavigationEvent.Error -> {
                    // Only a toast is shown here, so the dialog stays open for another attempt,
                    // unlike Success, which also dismisses.
                    Toast.makeText(context, "Wrong password", Toast.LENGTH_SHORT).show()
                }

                is NavigationEvent.Success -> {
                    Toast.makeText(context, "Debugging temporarily enabled", Toast.LENGTH_SHORT).show()
                    dismiss()
                }
            }
        })
    }

    /**
     * Applies PopupStyle as the dialog theme.
     */
    override fun getTheme(): Int {
        return R.style.PopupStyle
    }
}
