/*
 * Shows and hides the AppSuiteFragment through the base class's fragment logic, and logs an
 * analytics event when the screen opens going forward or closes going back, both only when
 * animated. The analytics manager is injected in the init block, so it is set before either
 * override can run.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen

import android.content.Context
import androidx.fragment.app.Fragment
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.fragment.AppSuiteFragment
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.Event
import javax.inject.Inject

class AppSuiteManager(context: Context) : BaseNativePageManager(context) {

    override val tag: String = FRAGMENT_TAG_APP_SUITE
    override val fragment: Fragment = AppSuiteFragment.newInstance()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    init {
        LegacyApp.appComponent.inject(this)
    }

    /**
     * The close event is logged before the base class checks visibility, so an animated back hide
     * logs even when the fragment is not shown.
     */
    override fun hideFragment(animate: Boolean, goBack: Boolean) {
        if (goBack && animate) {
            analyticsManager.logEvent(Event.ASC_CLOSED)
        }
        super.hideFragment(animate, goBack)
    }

    override fun showFragment(animate: Boolean, goBack: Boolean) {
        if (!goBack && animate) {
            analyticsManager.logEvent(Event.ASC_OPENED)
        }
        super.showFragment(animate, goBack)
    }

    companion object {
        private val FRAGMENT_TAG_APP_SUITE = "FRAGMENT_TAG_APP_SUITE"
    }
}
