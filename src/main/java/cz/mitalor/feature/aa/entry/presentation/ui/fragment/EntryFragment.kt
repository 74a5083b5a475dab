/*
 * Sends the user to the right screen when the fragment is created. The view model picks a starting
 * point from the onboarding-seen flag, and the fragment passes it to the router, which opens
 * onboarding or the main fragment.
 */
package cz.mitalor.feature.aa.entry.presentation.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import cz.mitalor.feature.aa.entry.EntryFeatureModule
import cz.mitalor.feature.aa.entry.EntryRouter
import cz.mitalor.feature.aa.entry.presentation.viewmodel.EntryFragmentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EntryFragment : Fragment() {
    private val viewModel: EntryFragmentViewModel by viewModel()

    private val router: EntryRouter by inject()

    /**
     * Runs when the fragment is constructed, before the lazy viewModel and router delegates are
     * first read in onCreate.
     */
    init {
        EntryFeatureModule.load()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.startModuleLiveData.observe(this) { startingPoint ->
            when (startingPoint) {
                EntryFragmentViewModel.StartingPoint.ANONYMOUS_ONBOARDING ->
                    router.openOnboarding(caller = this)
                EntryFragmentViewModel.StartingPoint.ANONYMOUS_ACCESS_MAIN ->
                    router.openMainFragment(caller = this)
            }
        }
    }
}
