/*
 * Starts the app's Koin graph against a local StubServer for Robolectric tests, hosts nav graphs
 * in a real activity, and drives the main looper until background work lands. Constructing
 * StandInAnonymousArea starts the server and writes its URL to BuildConfig.BASE_URL at once;
 * start() then selects market cz, and stop() undoes both and restores the trust store when TLS was
 * used. idle and idleUntil alternate real sleeps with draining the main looper, because
 * io-scheduler work runs on other threads and only posts its results back to the main thread.
 */
package cz.mitalor.feature.aa

import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import cz.mitalor.app.BuildConfig
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.usecase.SelectMarketUseCase
import cz.mitalor.stubserver.StubServer
import cz.mitalor.stubserver.restoreTrustStore
import cz.mitalor.stubserver.useLocalhostTls
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * The anonymous area as the program starts it (the manifest's Application and its Koin graph),
 * pointed at the stand-in server by the program's BuildConfig.BASE_URL setting, with market cz
 * selected. The anonymous token is the one the program itself fetches when the server first asks.
 * With [https] the server answers over TLS, as the catalogue's action service is reached.
 */
class StandInAnonymousArea(private val https: Boolean = false) {
    /**
     * With https, the TLS setup is applied before start(), and the started server's URL then
     * becomes the program's base URL.
     */
    val server: StubServer = StubServer().apply { if (https) useLocalhostTls() }.start().also { BuildConfig.BASE_URL = it.url() }
    val koin get() = GlobalContext.get()

    fun start(): StandInAnonymousArea = apply {
        // blockingAwait returns only once the market is stored, so everything after start() sees
        // market cz selected.
        koin.get<SelectMarketUseCase>().select(Market(languageCode = "cs", marketId = "cz", locale = "cs-CZ")).blockingAwait()
    }

    fun stop() {
        // Stops the global Koin graph so that a following test can start a new one; the base URL
        // is cleared with it.
        GlobalContext.stopKoin()
        BuildConfig.BASE_URL = null
        server.shutdown()
        if (https) restoreTrustStore()
    }

    /** Hosts the nav graph in an activity; the graph creates its start destination. */
    fun open(graph: Int): NavHostFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment.create(graph)
        // commitNow attaches the host synchronously, and idle then lets the graph create and show
        // its start destination.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host)
            .commitNow()
        idle()
        return host
    }

    fun idle(millis: Long = 300) {
        // Lets io-thread work post back to the main thread (twice the time asked: a cold JVM is slow).
        repeat(10) {
            // With the default 300 ms, each of the ten rounds sleeps 60 ms, 600 ms in all, and
            // drains the main looper after each sleep.
            Thread.sleep(millis / 5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Idles until [done] holds, for at most [millis]. */
    fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        // done is checked before each 100 ms round. On timeout the loop returns without error, so
        // the caller's assertion is what fails.
        while (System.currentTimeMillis() < end && !done()) idle(100)
    }
}

/**
 * The !! throws while the child fragment manager has no primary navigation fragment yet.
 */
val NavHostFragment.shownFragment: Fragment get() = childFragmentManager.primaryNavigationFragment!!

/**
 * A WebView whose page finishes loading and answers the scripts run on it, as a browser's does
 * (Robolectric's loads nothing): the basket's off-screen shop page is ready before a product is added.
 */
@Implements(WebView::class)
class LoadedPageWebView : ShadowWebView() {
    @Implementation
    override fun loadUrl(url: String?) {
        // Reports a finished page load to the web view client before the URL is recorded, so code
        // waiting for the page to finish can go on.
        performSuccessfulPageLoadClientCallbacks()
        super.loadUrl(url)
    }

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        // Every callback receives the JavaScript literal null as the script's result.
        callback?.onReceiveValue("null")
    }
}
