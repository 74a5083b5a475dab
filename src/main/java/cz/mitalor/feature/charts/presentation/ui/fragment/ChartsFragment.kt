/*
 * Binds ChartsFragmentViewModel to fragment_charts, forwards tab selections to the view model as
 * period indexes, and shows TransitionToBusinessAppDialogFragment in the child fragment manager
 * whenever showAnimation emits. The feature module is loaded at construction, before onCreateView
 * first touches the Koin-resolved view model.
 */
package cz.mitalor.feature.charts.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.feature.charts.BR
import cz.mitalor.feature.charts.ChartsFeatureModule
import cz.mitalor.feature.charts.R
import cz.mitalor.feature.charts.databinding.FragmentChartsBinding
import cz.mitalor.feature.charts.presentation.viewmodel.ChartsFragmentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The brand partner's KPI charts, embedded in the my page. "Open in business app" shows the
 * transition dialog, which opens the business app when its animation ends.
 */
class ChartsFragment : Fragment() {

    /**
     * Runs on every construction, including when the system recreates the fragment; load is called
     * only when isLoaded reports false, and it runs before the lazy viewModel lookup.
     */
    init {
        if (!ChartsFeatureModule.isLoaded()) {
            ChartsFeatureModule.load()
        }
    }

    private val viewModel: ChartsFragmentViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = setupDataBinding<FragmentChartsBinding>(
            R.layout.fragment_charts,
            BR.viewModel to viewModel
        )
        viewModel.setLifecycleOwner(this)
        // The first tab is the current period, the second the previous one.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // tab.position is zero-based, so the first tab passes 0.
            override fun onTabSelected(tab: TabLayout.Tab) = viewModel.onPeriodSelected(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            // Reselecting the current tab does nothing, so tapping it again requests no period.
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed,
        // not only when the fragment is.
        viewModel.showAnimation.observe(viewLifecycleOwner, EventObserver {
            TransitionToBusinessAppDialogFragment().show(childFragmentManager, TRANSITION_DIALOG_TAG)
        })
    }

    private companion object {
        const val TRANSITION_DIALOG_TAG = "TransitionToBusinessApp"
    }
}
