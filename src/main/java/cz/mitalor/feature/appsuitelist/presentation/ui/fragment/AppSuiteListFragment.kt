/*
 * Hosts the app suite list screen. It inflates a data-bound layout with the Koin-provided view
 * model and hands the fragment to that view model as its lifecycle owner. Once the view exists,
 * item data flows from ascAppsAndLabels into the container view and navigateBackEvent closes the
 * screen. Opening and closing analytics events bracket each view lifetime.
 */
package cz.mitalor.feature.appsuitelist.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cz.mitalor.base.databinding.ext.setupDataBinding
import cz.mitalor.base.livedata.observer.EventObserver
import cz.mitalor.feature.analytics.domain.model.EventAscClosed
import cz.mitalor.feature.analytics.domain.model.EventAscOpened
import cz.mitalor.feature.appsuitelist.AppsuitelistFeatureModule
import cz.mitalor.feature.appsuitelist.BR
import cz.mitalor.feature.appsuitelist.R
import cz.mitalor.feature.appsuitelist.databinding.FragmentAppsuitelistBinding
import cz.mitalor.feature.appsuitelist.presentation.viewmodel.AppSuiteListFragmentViewModel
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerWithEmptyItemsLabel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppSuiteListFragment : Fragment() {

    init {
        // Loads the feature's Koin module before the lazy viewModel delegate is first read in
        // onCreateView.
        AppsuitelistFeatureModule.load()
    }

    private val viewModel: AppSuiteListFragmentViewModel by viewModel()
    lateinit var dataBinding: FragmentAppsuitelistBinding

    /**
     * Needs a created view, because view!! throws otherwise, which is why onViewCreated is the
     * caller.
     */
    private fun observeViewModel() {
        viewModel.ascAppsAndLabels.observe(
            viewLifecycleOwner,
            view!!.findViewById<AppSuiteContainerWithEmptyItemsLabel>(R.id.asc_view)
        )
        viewModel.navigateBackEvent.observe(viewLifecycleOwner, EventObserver {
            // Skips the back press when the fragment is detached or its activity is already
            // finishing.
            activity?.let { safeActivity ->
                if (!safeActivity.isFinishing) {
                    safeActivity.onBackPressed()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = setupDataBinding(
            R.layout.fragment_appsuitelist,
            BR.viewModel to viewModel
        )

        viewModel.setLifecycleOwner(this)

        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        EventAscClosed().log()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventAscOpened().log()

        observeViewModel()
    }
}
