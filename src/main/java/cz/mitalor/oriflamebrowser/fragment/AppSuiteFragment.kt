/*
 * Shows an app suite screen whose content comes from AppSuiteViewModel through LiveData.
 * BaseFragment creates the view model in onCreate. onViewCreated then binds the lifecycle,
 * subscribes to the apps-and-labels and title streams, and routes the action bar back arrow to the
 * activity's back handling. onResume is passed on to the view model.
 */
package cz.mitalor.oriflamebrowser.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerWithEmptyItemsLabel
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.view.HighlightedImageButton
import cz.mitalor.oriflamebrowser.viewmodel.AppSuiteViewModel

class AppSuiteFragment : BaseFragment<AppSuiteViewModel, ViewDataBinding>() {

    companion object {
        fun newInstance(): AppSuiteFragment = AppSuiteFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_app_suite
    }

    /**
     * Always returns false, so this screen never handles a back request itself.
     */
    override fun tryToGoBack(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the fragment, not viewLifecycleOwner, as owner for the layout's bound LiveData
        // expressions.
        dataBinding?.setLifecycleOwner(this)
        // Must run after super.onViewCreated, because observeLiveData calls requireView().
        observeLiveData()

        requireView().findViewById<HighlightedImageButton>(R.id.ib_top_actionbar_back_arrow).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    private fun observeLiveData() {
        // The container view itself is the observer, so it receives each AppItemsAndLabels value
        // directly.
        viewModel?.appsAndLabelsLiveData?.observe(viewLifecycleOwner, requireView().findViewById<AppSuiteContainerWithEmptyItemsLabel>(R.id.asc_view))
        // The same stream is observed a second time so that each emitted value is also handed back
        // to the view model through setApps.
        viewModel?.appsAndLabelsLiveData?.observe(viewLifecycleOwner, Observer<AppItemsAndLabels> {
            viewModel?.setApps(it)
        })
        // Each title value replaces the action bar title text.
        viewModel?.title?.observe(viewLifecycleOwner, Observer { string ->
            requireView().findViewById<TextView>(R.id.tw_top_actionbar_title).let {
                it.text = string
            }
        })
    }


}
