/*
 * Shows a searchable list of markets for the user to pick from, linking a data-bound layout to
 * MarketSelectionFragmentViewModel and MarketSelectionRecyclerAdapter. onCreateView inflates the
 * binding with both objects, and onViewCreated then connects them. Typed search text and adapter
 * selections flow into the view model. The view model's market list, highlighted position and
 * query-clear signal flow back to the adapter and search field. Its navigation events open
 * onboarding, mode choice or login, or show an error dialog whose dismissal asks the view model to
 * retry.
 */
package cz.mitalor.feature.initial.screens.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView

import cz.mitalor.app.domain.KeyboardEvent
import cz.mitalor.app.domain.KeyboardEventObservable
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.ui.fragment.AnalyticsFragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.DataEventObserver
import cz.mitalor.base.livedata.observer.SpecificEventObserver
import cz.mitalor.feature.initial.screens.BR
import cz.mitalor.feature.initial.screens.InitialScreensFeatureModule
import cz.mitalor.feature.initial.screens.InternalInitialScreensRouter
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.databinding.FragmentInitialMarketSelectionBinding
import cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel
import cz.mitalor.feature.initial.screens.domain.model.MarketSelectionNavigationEvent
import cz.mitalor.feature.initial.screens.presentation.ui.adapter.MarketSelectionRecyclerAdapter
import cz.mitalor.feature.initial.screens.presentation.viewmodel.MarketSelectionFragmentViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketSelectionFragment : AnalyticsFragment() {

    private val router: InternalInitialScreensRouter by inject()
    /**
     * Assigned only in onCreateView; observeViewModel reads it, so it must not run before the view
     * is created.
     */
    lateinit var dataBinding: FragmentInitialMarketSelectionBinding
    private val viewModel: MarketSelectionFragmentViewModel by viewModel()
    private val stringRepository: LegacyStringRepository by inject()

    /**
     * One adapter per fragment instance, handed to the layout binding and refilled from
     * enabledMarkets.
     */
    private val marketAdapter: MarketSelectionRecyclerAdapter = MarketSelectionRecyclerAdapter()

    init {
        // Runs at construction, before any of the lazily injected properties above are first read.
        InitialScreensFeatureModule.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = setupDataBinding(
            R.layout.fragment_initial_market_selection,
            BR.viewModel to viewModel,
            BR.marketAdapter to marketAdapter
        ) as FragmentInitialMarketSelectionBinding
        viewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Only KeyboardEvent.Typed events pass the filter, so the view model receives just the
        // query strings.
        viewModel.searchQueryChangedObservable =
            KeyboardEventObservable.fromView(dataBinding.search as SearchView, true)
                .filter { it is KeyboardEvent.Typed }
                .map { (it as KeyboardEvent.Typed).query }
        // Null selections are dropped rather than forwarded.
        marketAdapter.marketSelected.observe(viewLifecycleOwner, DataEventObserver { it: EnabledMarketModel? ->
            if (it != null) viewModel.onMarketSelected(it)
        })

        viewModel.enabledMarkets.observe(viewLifecycleOwner, {
            marketAdapter.setMarkets(it)
        })

        viewModel.navigationEvent.observe(viewLifecycleOwner, SpecificEventObserver {
            when (it) {
                is MarketSelectionNavigationEvent.Onboarding -> {
                    router.openOnboarding(this)
                }
                is MarketSelectionNavigationEvent.ChooseMode -> {
                    router.openChooseMode(this)
                }
                is MarketSelectionNavigationEvent.Login -> {
                    router.openLogin(this)
                }
                is MarketSelectionNavigationEvent.ErrorDialog -> {
                    showErrorDialog(it.resId)
                }
            }
        })

        viewModel.detectedMarketPosition.observe(viewLifecycleOwner, marketAdapter::setHighlighted)
        // Passing false clears the search text without submitting it as a query.
        viewModel.deleteQuery.observe(viewLifecycleOwner, {  dataBinding.search.setQuery("", false) })
    }

    private fun showErrorDialog(stringId: Int) {
        // With no attached activity, no dialog is shown and retry is never triggered.
        activity?.let {
            val dialogBuilder = AlertDialog.Builder(it)
            dialogBuilder.setMessage(stringRepository.getStringById(stringId))
            dialogBuilder.setPositiveButton(stringRepository.getStringById(R.string.lbl_ok), null)
            // Fires on any dismissal, including the OK button, which has no listener of its own
            // and simply closes the dialog.
            dialogBuilder.setOnDismissListener {
                viewModel.retry()
            }

            // A finishing activity gets no dialog, so the dismiss listener and its retry never
            // run.
            if (!it.isFinishing) {
                it.runOnUiThread { dialogBuilder.create().show() }
            }
        }
    }
}
