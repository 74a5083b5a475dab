package cz.mitalor.feature.appsuitelist

import android.app.Application
import cz.mitalor.feature.appsuitelist.presentation.ui.fragment.AppSuiteListFragment
import cz.mitalor.feature.browser.SignedInStart
import cz.mitalor.feature.browser.domain.model.NativeScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app suite as the browser's apps address opens it, and installing one of its apps. */
@RunWith(RobolectricTestRunner::class)
class AppSuiteListFragmentTest {
    private val start = SignedInStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theMarketsAppsAreListedAndAMissingOneIsInstalledFromTheStore() {
        start.signIn("cz", "cs-CZ", "anna.novakova", "Heslo123")
        val list = start.open<AppSuiteListFragment>(NativeScreens.AppSuite.url).requireView()
        // Only the server's apps whose id is in the cz market's appSuite are expected on the list.
        val apps = start.server.data.appSuiteApps.filter { it.id in start.server.data.market("cz")!!.appSuite }
        val download = start.server.data.appSuiteLabels.getValue("cs")[0]
        // until retries until the texts contain every title, and the message shows the texts
        // found.
        assertTrue(start.texts(list).toString(), start.until { start.texts(list).containsAll(apps.map { it.title }) })

        start.tap(list, download)
        // The started intent's data is the market details address for the first expected app's
        // androidId.
        assertEquals("market://details?id=${apps.first().androidId}",
            shadowOf(start.context as Application).nextStartedActivity.dataString)
    }
}
