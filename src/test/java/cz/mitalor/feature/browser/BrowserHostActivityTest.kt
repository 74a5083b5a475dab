package cz.mitalor.feature.browser

import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import cz.mitalor.feature.browser.presentation.ui.WebSection
import cz.mitalor.feature.browser.presentation.ui.BrowserHostActivity
import cz.mitalor.feature.browser.presentation.ui.fragment.BrowserFragment
import cz.mitalor.feature.browser.presentation.ui.fragment.tabs.HomePageFragment
import cz.mitalor.feature.fcm.service.MarkNotificationAsShownByAppJobService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signed-in area as AppRouterImpl opens it: the host, its tabs and the home tab's URL handling. */
@RunWith(RobolectricTestRunner::class)
class BrowserHostActivityTest {

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun theHostShowsTheTabsAndTheHomeTabOpensTheRegistrationHook() {
        val activity = Robolectric.buildActivity(BrowserHostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // navgraph_browser starts at the tabs, and the host has scheduled the mark-as-shown job.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigationBrowserHostFragment) as NavHostFragment
        val browser = host.childFragmentManager.fragments.single() as BrowserFragment
        val jobs = (activity.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        assertEquals(listOf(MarkNotificationAsShownByAppJobService::class.java.name), jobs.map { it.service.className })

        // The page's "become a brand partner" link comes as the localhost register hook: the tab
        // keeps it from the web view and opens the registration page in the external browser.
        val home = browser.childFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        val handled = home.webViewViewModel.webviewClient
            .shouldOverrideUrlLoading(WebView(activity), request("http://localhost:57953/register"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(handled)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(activity.getString(R.string.link_become_consultant), opened.dataString)
    }

    @Test
    fun aTapOnTheBasketSectionSwitchesToTheBasketTab() {
        val activity = Robolectric.buildActivity(BrowserHostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // A finger on the basket icon: the window hands the touch to whatever lies there.
        val icon = activity.findViewById<View>(R.id.ib_section_basket)
        val at = IntArray(2).also(icon::getLocationInWindow)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            icon.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + icon.width / 2f, at[1] + icon.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WebSection.BASKET.ordinal, activity.findViewById<ViewPager>(R.id.vp_tabs).currentItem)
    }
}
