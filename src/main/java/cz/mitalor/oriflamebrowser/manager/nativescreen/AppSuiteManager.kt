/*
 * Shows, hides and removes a single AppSuiteFragment inside the browser's web view frame layout,
 * finding it by a fixed tag so repeated calls reuse the same instance. Showing either reveals the
 * tagged fragment or adds a new one. Hiding keeps it for later on a forward move but removes it on
 * a back move, so the next show adds a fresh instance. Direction picks the slide animations, and
 * animated opens and closes are reported to analytics.
 */
package cz.mitalor.oriflamebrowser.manager.nativescreen

import androidx.fragment.app.FragmentManager
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.fragment.AppSuiteFragment
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.util.firebase.analytics.Event
import javax.inject.Inject

private const val FRAGMENT_TAG_APP_SUITE = "FRAGMENT_TAG_APP_SUITE"

class AppSuiteManager(private val fragmentManager: FragmentManager) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * analyticsManager is set only by this injection; if appComponent is null it stays unset and
     * any logging call throws.
     */
    init {
        TallaviaApp.appComponent?.inject(this)
    }

    fun showAppSuiteFragment(animate: Boolean, goBack: Boolean) {
        // Only an animated forward open counts as opened, so opens without animation log nothing.
        if (!goBack && animate) {
            analyticsManager.logEvent(Event.ASC_OPENED)
        }
        val appSuiteFragment = getAppSuiteFragment()
        val transaction = fragmentManager.beginTransaction()
        if (animate) {
            if (goBack) {
                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
            } else {
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        }

        if (fragmentManager.findFragmentByTag(FRAGMENT_TAG_APP_SUITE) != null) {
            transaction.show(appSuiteFragment).commitAllowingStateLoss()
        } else {
            transaction.add(R.id.framelayout_webview_browser, appSuiteFragment, FRAGMENT_TAG_APP_SUITE)
                    .commitAllowingStateLoss()
        }
    }

    fun hideAppSuiteFragment(animate: Boolean, goBack: Boolean) {
        if (goBack && animate) {
            analyticsManager.logEvent(Event.ASC_CLOSED)
        }
        if (isAppSuiteFragmentVisible()) {
            val appSuiteFragment = getAppSuiteFragment()
            val transaction = fragmentManager.beginTransaction()
            if (animate) {
                if (goBack) {
                    transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                } else {
                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                }
            }
            if (goBack) {
                transaction.remove(appSuiteFragment).commitAllowingStateLoss()
            } else {
                transaction.hide(appSuiteFragment).commitAllowingStateLoss()
            }
        }
    }

    fun isAppSuiteFragmentVisible(): Boolean = getAppSuiteFragment().isVisible

    private fun getAppSuiteFragment(): AppSuiteFragment {
        // A tagged fragment that exists is reused; otherwise a new instance is returned that has
        // not been added, so its isVisible is false.
        return (fragmentManager.findFragmentByTag(FRAGMENT_TAG_APP_SUITE) as? AppSuiteFragment)
                ?: AppSuiteFragment.newInstance()
    }


}
