/*
 * Signs in through SignedInStart, then opens and destroys BrowserHostActivity to check that
 * leaving schedules PersistBasketService. It then runs that job and checks that the StubServer
 * marks the customer's basket as persisted.
 */
package cz.mitalor.feature.browser

import android.app.job.JobScheduler
import android.content.Context
import cz.mitalor.feature.browser.data.service.PersistBasketService
import cz.mitalor.feature.browser.domain.usecase.relogin.OrisalesReloginUseCase
import cz.mitalor.feature.browser.presentation.ui.BrowserHostActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Leaving the signed-in browser schedules the job that persists the site's basket. */
@RunWith(RobolectricTestRunner::class)
class PersistBasketServiceTest {
    private val start = SignedInStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun leavingTheBrowserPersistsTheSiteBasket() {
        start.signIn("cz", "cs-CZ", "anna.novakova", "Heslo123")
        // The web view's sign-in leaves the site's session cookies.
        assertTrue(start.koin.get<OrisalesReloginUseCase>().relogin().blockingAwait(10, TimeUnit.SECONDS))
        // setup followed by destroy runs the whole lifecycle, including whatever the activity does
        // when it is left.
        Robolectric.buildActivity(BrowserHostActivity::class.java).setup().destroy()

        val jobs = (start.context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        assertTrue(jobs.any { it.service.className == PersistBasketService::class.java.name })
        // Robolectric's JobScheduler runs no jobs, so onStartJob is called directly with null
        // parameters.
        Robolectric.buildService(PersistBasketService::class.java).create().get().onStartJob(null)
        // until polls the server's record for up to about 10 s.
        assertTrue(start.until { start.server.data.customers.first { it.username == "anna.novakova" }.basketPersisted })
    }
}
