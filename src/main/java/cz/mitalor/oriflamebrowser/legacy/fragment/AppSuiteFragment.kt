/*
 * Shows the app suite screen. BaseFragment supplies the AppSuiteViewModel and inflates
 * fragment_app_suite, and onViewCreated then wires the views to that view model. The
 * apps-and-labels LiveData feeds both the container view and the view model's setApps. The title
 * LiveData sets the action bar text, and the back arrow hands off to the activity.
 */
package cz.mitalor.oriflamebrowser.legacy.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerWithEmptyItemsLabel
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton
import cz.mitalor.oriflamebrowser.legacy.viewmodel.AppSuiteViewModel

/**
 * Fragment managing the AppSuite.
 */
class AppSuiteFragment : BaseFragment<AppSuiteViewModel, ViewDataBinding>() {

    companion object {
        /**
         * Get a new instance of AppSuiteFragment.
         * @return New instance of AppSuiteFragment.
         */
        fun newInstance(): AppSuiteFragment {
            return AppSuiteFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_app_suite

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        dataBinding?.setLifecycleOwner(this)
        observeAppsAndTitle()

        requireView().findViewById<HighlightedImageButton>(R.id.ib_top_actionbar_back_arrow).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Always returns false; the back arrow goes straight to the activity instead.
     */
    override fun tryToGoBack(): Boolean {
        return false
    }

    private fun observeAppsAndTitle() {
        // The container view is itself the observer. Tying it to viewLifecycleOwner stops updates
        // once the view is destroyed.
        viewModel?.appsAndLabelsLiveData?.observe(viewLifecycleOwner, requireView().findViewById<AppSuiteContainerWithEmptyItemsLabel>(R.id.asc_view))
        viewModel?.appsAndLabelsLiveData?.observe(viewLifecycleOwner, Observer { viewModel?.setApps(it) })
        viewModel?.title?.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.tw_top_actionbar_title).text = it
        })
    }
}
