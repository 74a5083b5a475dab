package cz.mitalor.feature.dashboard

import android.view.View
import cz.mitalor.feature.browser.SignedInStart
import cz.mitalor.feature.browser.domain.model.NativeScreens
import cz.mitalor.feature.dashboard.presentation.ui.fragment.DashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 11 and 12: the VIP dashboard with the new dashboard's banners, as the browser's home tab opens it. */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {
    private val start = SignedInStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theMarketsBannersAreShownAndOpenTheirPagesAndTheBellOpensTheNotifications() {
        start.signIn("se", "sv-SE", "eva.svensson@example.se", "Losen789")
        val page = start.open<DashboardFragment>(NativeScreens.DashboardVip.url).requireView()
        val market = start.server.data.market("se")!!
        val headlines = market.recommended.map { start.server.data.concept(it)!!.name("sv-SE") }
        with(start) {
            assertTrue(until { composeNodes(page).flatMap { it.texts() }.containsAll(headlines) })
        }

        start.tapCompose(page, headlines.first())
        start.touch(page.findViewById<View>(R.id.ib_notification_bell_icon))
        start.until { start.opened.size == 2 }
        assertEquals(listOf(start.server.url("se/product/${market.recommended.first()}"), "notifications"), start.opened)
    }
}
