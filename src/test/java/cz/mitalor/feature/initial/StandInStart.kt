/*
 * Sets up the program's start for Robolectric tests. Constructing StandInStart starts a
 * StubServer, points BuildConfig.BASE_URL at it and sets a default WebView user agent. Tests then
 * select a market through SelectMarketUseCase, start InitialHostActivity or sign in, and wait with
 * until, settle or nextStarted; each of these runs the main looper by hand while io-thread work
 * finishes. stop must run after every test, because the base URL, the user agent override, Koin's
 * global context and the server would otherwise carry over. PageLoadingWebView and the navHost and
 * shown extensions serve the screen tests.
 */
package cz.mitalor.feature.initial

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import cz.mitalor.app.BuildConfig
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.usecase.SelectMarketUseCase
import cz.mitalor.feature.initial.screens.InitialScreensFeatureModule
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.domain.model.UserCredentials
import cz.mitalor.feature.initial.screens.domain.usecase.LoginViaUserCredentialsUseCase
import cz.mitalor.feature.initial.screens.presentation.ui.InitialHostActivity
import cz.mitalor.stubserver.StubServer
import org.koin.core.context.GlobalContext
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboWebSettings
import org.robolectric.shadows.ShadowWebView

/**
 * The start flow as the program runs it (the manifest's Application and its Koin graph), pointed
 * at the stand-in server by the program's BuildConfig.BASE_URL setting. The device's WebView is a
 * current Chrome, as the version gate expects of a supported device.
 */
class StandInStart {
    /**
     * The URL is set at construction, so every request the program builds afterwards goes to this
     * server.
     */
    val server: StubServer = StubServer().start().also { BuildConfig.BASE_URL = it.url() }
    /**
     * This is a getter because GlobalContext.get() fails when no Koin is running and stop ends it;
     * each read returns the graph running at that moment.
     */
    val koin get() = GlobalContext.get()

    init {
        RoboWebSettings.setDefaultUserAgentOverride(
            "Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.6099.230 Mobile Safari/537.36"
        )
    }

    /**
     * blockingAwait with a timeout returns false if the selection has not finished within 10 s,
     * and check then fails the test. languageCode is the part of the locale before '-', so "cs-CZ"
     * gives "cs".
     */
    fun select(marketId: String, locale: String) = check(koin.get<SelectMarketUseCase>()
        .select(Market(languageCode = locale.substringBefore('-'), marketId = marketId, locale = locale)).blockingAwait(10, TimeUnit.SECONDS))

    /**
     * Signs in as the login screen does, so the customer's profile and token are in place. The
     * e-commerce login's web page needs [PageLoadingWebView] and posts to the main looper, which
     * runs here while the login goes on.
     */
    fun signIn(marketId: String, locale: String, username: String, password: String) {
        select(marketId, locale)
        // The module is loaded only if it is not already loaded, so a second sign-in in the same
        // graph does not load it twice.
        if (!InitialScreensFeatureModule.isLoaded()) InitialScreensFeatureModule.load()
        // test() subscribes at once and records the outcome. await with zero wait returns true
        // only once the login has already ended, so until can poll it without blocking the main
        // looper it drives.
        val login = koin.get<LoginViaUserCredentialsUseCase>().login(UserCredentials(username, password)).test()
        until { login.await(0, TimeUnit.MILLISECONDS) }
        // Fails when the login ended with an error, or when it was still running after until gave
        // up.
        login.assertComplete()
    }

    fun stop() {
        // Everything reset here is process-wide (Koin's global context, BASE_URL, the default user
        // agent), so leaving any of it set would carry over to the next test in the same process.
        GlobalContext.stopKoin()
        BuildConfig.BASE_URL = null
        RoboWebSettings.setDefaultUserAgentOverride(null)
        server.shutdown()
    }

    /** Runs the main looper and lets io-thread work post back until [done] holds (or 5 s pass). */
    fun until(done: () -> Boolean): Boolean {
        // 100 rounds of idling and a 50 ms sleep bound the wait at about 5 s. The condition is
        // checked right after each idle, so work that was already posted can satisfy it in the
        // first round without sleeping.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        // Returns false instead of throwing, so callers that need the condition wrap until in
        // assertTrue.
        return false
    }

    /** Lets pending main-looper and io-thread work run for a moment. */
    fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(30)
    }

    /** The next activity that [activity] starts, waiting for the checks behind it. */
    fun nextStarted(activity: Activity): Intent? {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the found intent is kept in next.
        // The method returns null if no activity is started within until's time.
        until { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * navigation host exists when this returns.
     */
    internal fun initialHost(): InitialHostActivity = Robolectric.buildActivity(InitialHostActivity::class.java).setup().get()
}

/**
 * A WebView that loads a page as a browser does, following its redirects, and reports the page it
 * ends on to its client (Robolectric's loads nothing): the e-commerce login's hidden page ends on
 * the app's local redirect address.
 */
@Implements(WebView::class)
class PageLoadingWebView : ShadowWebView() {
    @Implementation
    override fun loadUrl(url: String) {
        var page = url
        // In each round the page is opened without following redirects, and the Location header is
        // used only for a 3xx response. A missing header, another status or any connection error
        // ends the loop, and so does the tenth redirect.
        for (redirect in 1..10) {
            val location = runCatching {
                (URL(page).openConnection() as HttpURLConnection).run {
                    instanceFollowRedirects = false
                    connectTimeout = 5000
                    readTimeout = 5000
                    getHeaderField("Location")?.takeIf { responseCode in 300..399 }.also { disconnect() }
                }
            }.getOrNull() ?: break
            // Location is resolved against the current page, so a relative "/done" on a page under
            // "/a/" resolves to "/done" on the same host.
            page = URL(URL(page), location).toString()
        }
        performSuccessfulPageLoadClientCallbacks()
        super.loadUrl(page)
    }
}

/**
 * Finds the NavHostFragment by its container id; the cast fails if that container holds something
 * else.
 */
internal val InitialHostActivity.navHost: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.navigationInitialHostFragment) as NavHostFragment

/**
 * The !! fails when the host has no primary fragment set, for example before the first destination
 * is attached.
 */
internal val InitialHostActivity.shown: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!
