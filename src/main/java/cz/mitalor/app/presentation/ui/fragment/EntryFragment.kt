/*
 * Sends the user from the entry screen to either onboarding or the main screen, depending on the
 * starting point its view model publishes. onCreate subscribes to that LiveData, and each value it
 * emits is passed to the router.
 */
package cz.mitalor.app.presentation.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import cz.mitalor.app.navigation.AppRouter
import cz.mitalor.app.presentation.viewmodel.EntryFragmentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EntryFragment : Fragment() {

    private val viewModel: EntryFragmentViewModel by viewModel()
    private val router: AppRouter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Using the fragment as lifecycle owner means values arrive only while it is at least
        // started, and the subscription ends when it is destroyed.
        viewModel.startModuleLiveData.observe(this) { startingPoint ->
            navigateToStartingPoint(startingPoint)
        }
    }

    /**
     * A null starting point matches neither case and throws NoWhenBranchMatchedException.
     */
    private fun navigateToStartingPoint(startingPoint: EntryFragmentViewModel.StartingPoint?) {
        when (startingPoint) {
            EntryFragmentViewModel.StartingPoint.ANONYMOUS_ONBOARDING -> router.openOnboarding(this)
            EntryFragmentViewModel.StartingPoint.ANONYMOUS_ACCESS_MAIN -> router.openMainFragment(this)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
