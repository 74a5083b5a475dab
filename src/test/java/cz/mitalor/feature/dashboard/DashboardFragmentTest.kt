/*
 * Signs a customer into a market through SignedInStart, opens DashboardFragment at the VIP
 * dashboard URL and checks its Compose banners, its notification bell and the sponsor's store
 * pop-up, and separately reads a stored banner row through DashboardBannersRepository. Expected
 * headlines, product codes and URLs are read from start.server.data rather than written out, so
 * the assertions follow the stub server's data. What a tap opens is checked through start.opened,
 * which the tests compare with the expected URLs and screen names in tap order.
 */
package cz.mitalor.feature.dashboard

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cz.mitalor.feature.browser.SignedInStart
import cz.mitalor.feature.browser.domain.model.NativeScreens
import cz.mitalor.feature.dashboard.data.datasource.local.BannersDBDao
import cz.mitalor.feature.dashboard.data.entity.database.DashboardBannersDbEntity
import cz.mitalor.feature.dashboard.databinding.FragmentDashboardBindingImpl
import cz.mitalor.feature.dashboard.presentation.ui.fragment.DashboardFragment
import cz.mitalor.feature.newdashboard.domain.repository.DashboardBannersRepository
import cz.mitalor.feature.personalbeautystore.presentation.ui.fragment.PBSLandingPopUpFragment
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The VIP dashboard with the new dashboard's banners, as the browser's home tab opens it. */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own
     * SignedInStart and no sign-in carries over.
     */
    private val start = SignedInStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theMarketsBannersAreShownAndOpenTheirPagesAndTheBellOpensTheNotifications() {
        start.signIn("se", "sv-SE", "eva.svensson@example.se", "Losen789")
        // requireView throws when the fragment has no view, so open must have created the view by
        // the time it returns.
        val page = start.open<DashboardFragment>(NativeScreens.DashboardVip.url).requireView()
        val market = start.server.data.market("se")!!
        // The expected headlines are the sv-SE names of the concepts the market recommends; the !!
        // fails the test if a recommended code has no concept.
        val headlines = market.recommended.map { start.server.data.concept(it)!!.name("sv-SE") }
        with(start) {
            // The banners are Compose content, so their texts are gathered from the page's Compose
            // nodes, and containsAll accepts the headlines in any order.
            assertTrue(until { composeNodes(page).flatMap { it.texts() }.containsAll(headlines) })
        }

        // Tapping the first headline should give the first expected entry, that concept's product
        // page.
        start.tapCompose(page, headlines.first())
        start.touch(page.findViewById<View>(R.id.ib_notification_bell_icon))
        // Waits for two recorded openings, one from the banner and one from the bell; its result
        // is not asserted because the comparison below fails anyway if fewer arrived.
        start.until { start.opened.size == 2 }
        // For example, if the first recommended code were C100, the first entry would be the
        // server URL for se/product/C100.
        assertEquals(listOf(start.server.url("se/product/${market.recommended.first()}"), "notifications"), start.opened)
    }

    @Test
    fun aStoredBannerWithoutItsImageGivesAnEmptyListInsteadOfFailing() {
        start.signIn("se", "sv-SE", "eva.svensson@example.se", "Losen789")
        // A stored banner stamped with the current time whose five middle fields are null, the
        // case the test name calls a banner without its image.
        val banner = DashboardBannersDbEntity("se-C100", "sv-SE", "Dagkräm", "https://x.example/", null, null, null, null, null, System.currentTimeMillis())
        // blockingAwait holds the test until the insert on the io scheduler completes, so the row
        // exists before the repository reads it.
        start.koin.get<BannersDBDao>().insertBanners(listOf(banner)).subscribeOn(Schedulers.io()).blockingAwait()
        // getBanners is a suspend function, so runBlocking runs it on the test thread.
        val banners = runBlocking { start.koin.get<DashboardBannersRepository>().getBanners() }
        // getOrThrow rethrows a failure, so the test fails if the row raised an error instead of
        // being left out.
        assertEquals(emptyList<Any>(), banners.getOrThrow())
    }

    @Test
    fun theSponsorsStoreShowsItsAvatarAndItsPopUpOpensTheStore() {
        // An end customer of brand partner 1000123 (Anna Nováková), who keeps a store in market cz.
        start.signIn("cz", "cs-CZ", "jana.mala", "Heslo789")
        val dashboard = start.open<DashboardFragment>(NativeScreens.DashboardVip.url)
        // The pop-up is a child fragment tagged PBS_DIALOG; the button is checked only once the
        // pop-up exists.
        assertTrue(start.until { dashboard.childFragmentManager.findFragmentByTag("PBS_DIALOG") != null })
        // getBinding returns the binding already attached to the root view, so this reads the
        // button the fragment itself set up.
        assertEquals(View.VISIBLE, DataBindingUtil.getBinding<FragmentDashboardBindingImpl>(dashboard.requireView())!!.pbsButton.visibility)

        val popUp = (dashboard.childFragmentManager.findFragmentByTag("PBS_DIALOG") as DialogFragment).requireView()
        // The sponsor's ID may appear after the dialog's view does, so it is waited for; the store
        // title is then read without waiting.
        assertTrue(start.until { "Inviting brand partner ID: 1000123" in start.texts(popUp) })
        assertTrue("Beauty store of Anna Nováková" in start.texts(popUp))
        start.tap(popUp, "Open the store")
        // The owner's name is percent-encoded as UTF-8 in the query: the space becomes %20 and á
        // becomes %C3%A1.
        assertEquals(listOf(start.server.url("cz/personal-products-list?personallist=5001-1&store=Anna%20Nov%C3%A1kov%C3%A1")), start.opened)
    }

    @Test
    fun theSponsorsPopUpShowsTheSameStoreWhenTheSystemRestoresIt() {
        start.signIn("cz", "cs-CZ", "jana.mala", "Heslo789")
        val shown = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Shown on a bare activity with an empty callback, outside the dashboard, so the restored
        // pop-up has only its own state to go on.
        PBSLandingPopUpFragment.newInstance(isFromAA = false, notificationBellHighlighted = false) { }
            .show(shown.get().supportFragmentManager, "PBS_DIALOG")
        start.until { true }
        // Pausing and stopping before saving puts the fragment through the order Android uses when
        // the system saves state before killing the app.
        val saved = Bundle().also { shown.pause().stop().saveInstanceState(it) }

        // The fragment manager recreates the dialog in the fresh activity from the saved bundle,
        // so only what the fragment saved comes back.
        val restored = Robolectric.buildActivity(FragmentActivity::class.java).setup(saved).get()
        val popUp = restored.supportFragmentManager.findFragmentByTag("PBS_DIALOG")!!
        // The restored view may not exist yet, so view is checked for null before requireView,
        // which would throw.
        assertTrue(start.until { popUp.view != null && "Inviting brand partner ID: 1000123" in start.texts(popUp.requireView()) })
    }
}
