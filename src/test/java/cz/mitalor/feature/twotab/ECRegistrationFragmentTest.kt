/*
 * Signs in a customer of the se market, adds ECRegistrationFragment to a bare activity, and checks
 * that both registration buttons appear. It also checks that the brand-partner button hands a
 * registration URL to the fragment's callback. The callback passed to the constructor records
 * every URL opened, and the web view shadow listed in Config applies to this class.
 */
package cz.mitalor.feature.twotab

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.feature.initial.PageLoadingWebView
import cz.mitalor.feature.initial.StandInStart
import cz.mitalor.feature.twotab.register.presentation.ui.fragment.ECRegistrationFragment
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The registration tab the browser shows for a market with two-tab registration. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageLoadingWebView::class])
class ECRegistrationFragmentTest {
    private val start = StandInStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun aVipCustomerGetsBothRegistrationsAndTheFirstOpensTheBrandPartnerRegistration() {
        start.signIn("se", "sv-SE", "eva.svensson@example.se", "Losen789")
        val opened = mutableListOf<String>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The lambda collects each URL the tab asks to open, so the assertion reads exactly what
        // was requested.
        val tab = ECRegistrationFragment { opened += it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        val register = { tab.requireView().findViewById<TextView>(R.id.btn_brand_partner) }
        // A non-empty label shows the tab has loaded its content, so the visibility checks run
        // only after that.
        assertTrue(start.until { register().text.isNotEmpty() })
        assertEquals(View.VISIBLE, register().visibility)
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.btn_become_consultant).visibility)

        register().performClick()
        assertTrue(start.until { opened.isNotEmpty() })
        val site = start.koin.get<OnlineUrlRepository>().getOnlineBaseUri().timeout(5, TimeUnit.SECONDS).blockingFirst()
        // The expected URL is the market's base URI with the register path appended as already
        // encoded, and single() also checks that exactly one URL was opened.
        assertEquals(site.buildUpon().appendEncodedPath("mypages/network/recruit/register-new-consultant").build().toString(), opened.single())
    }
}
