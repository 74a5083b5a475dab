/*
 * Supplies ECDashboardPageFragment and its tag to the shared show and hide logic, and declares the
 * callback for banner clicks, whose URL may be null.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen

import android.content.Context
import androidx.fragment.app.Fragment
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ECDashboardPageFragment

class DashboardManager(context: Context) : BaseNativePageManager(context) {

    override val tag: String = FRAGMENT_TAG_DASHBOARD
    override val fragment: Fragment = ECDashboardPageFragment.newInstance()

    interface DashboardCallback {
        fun onDashboardBannerClicked(url: String?)
    }

    companion object {
        private const val FRAGMENT_TAG_DASHBOARD = "FRAGMENT_TAG_DASHBOARD"
    }
}
