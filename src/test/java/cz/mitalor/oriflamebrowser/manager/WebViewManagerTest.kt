/*
 * Builds a WebViewManager whose current web view is a TallaviaWebView loading a product page,
 * calls share and checks that the activity started exactly one chooser intent.
 */
package cz.mitalor.oriflamebrowser.manager

import android.app.Activity
import android.content.Intent
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.manager.view.TallaviaWebView
import cz.mitalor.oriflamebrowser.util.firebase.TallaviaPushNotificationsFirebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The old app's browser manager: sharing the page on screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TallaviaApp::class)
class WebViewManagerTest {

    @After
    fun tearDown() {
        // each test's TallaviaApp registers the push Firebase app again
        TallaviaPushNotificationsFirebase.getApp().delete()
    }

    @Test
    fun sharingAPageOpensOneChooser() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = TallaviaWebView(activity).apply { loadUrl("https://example.com/products") }
        // All other dependencies are null; the override hands the manager the web view built
        // above.
        val manager = object : WebViewManager(activity, null, null, null, null, null, null, null, null) {
            override fun getCurrentWebView() = webView
        }

        manager.share()

        val started = shadowOf(activity)
        // nextStartedActivity removes the intent it returns, so null on the second call shows that
        // only one activity was started.
        assertEquals(Intent.ACTION_CHOOSER, started.nextStartedActivity.action)
        assertNull(started.nextStartedActivity)
    }
}
