/*
 * Observes the view model's accountMode once the view model exists. Each emitted mode is saved
 * through SessionManager, and then BrowserActivity starts as the only activity of a new task.
 */
package cz.mitalor.oriflamebrowser.fragment

import android.content.Intent
import androidx.lifecycle.Observer
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.activities.BrowserActivity
import cz.mitalor.oriflamebrowser.databinding.FragmentUserModeSelectionBinding
import cz.mitalor.oriflamebrowser.viewmodel.ModeSelectViewModel

/**
 * Page of the mode selection: the chosen mode is stored on the account and the browser opens.
 */
class UserModeSelectionFragment : BaseFragment<ModeSelectViewModel, FragmentUserModeSelectionBinding>() {

    override fun getLayoutId() = R.layout.fragment_user_mode_selection

    override fun tryToGoBack() = false

    override fun onViewModelCreated() {
        super.onViewModelCreated()
        // The fragment itself is the lifecycle owner, so the observer lasts until the fragment is
        // destroyed. If viewModel or accountMode is null, no observer is added and no mode is ever
        // applied.
        viewModel?.accountMode?.observe(this, Observer { mode ->
            val activity = activity ?: return@Observer
            SessionManager.setUserAccountMode(activity, mode)
            // NEW_TASK together with CLEAR_TASK removes the activities behind the browser, so
            // pressing back there does not return to the mode selection.
            startActivity(Intent(activity, BrowserActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        })
    }
}
