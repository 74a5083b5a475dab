/*
 * Opens the registration form from the landing graph with a form address. It checks that the
 * address is loaded unchanged when no sponsor is known, and that the form's file input makes the
 * fragment start a chooser for content. The chooser is triggered by calling the web view's
 * WebChromeClient directly. The main module must be loaded before the graph opens.
 */
package cz.mitalor.feature.aa.webview

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.core.os.bundleOf
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.aa.shownFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The registration form as the landing graph opens it from its register button. */
@RunWith(RobolectricTestRunner::class)
class RegisterWithSponsorIdFragmentTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
        // The main screen's module binds the landing tab's LandingRouter; the tab opens inside it.
        MainFeatureModule.load()
    }

    @After
    fun tearDown() = area.stop()

    @Test
    fun theFormIsLoadedAndItsFileInputOpensAChooser() {
        val host = area.open(cz.mitalor.feature.aa.landing.R.xml.navgraph_aa_landing)
        val form = area.server.url("cz/join")
        // The form's address is passed as a Uri under the argument key uri.
        host.navController.navigate(R.id.registerWithSponsorIdFragment, bundleOf("uri" to Uri.parse(form)))
        // Idling with 600 lets the fragment build its web view and load the form before it is
        // inspected.
        area.idle(600)
        val webView = host.shownFragment.requireView().findViewById<WebView>(R.id.webView)
        // No sponsor is known, so the form is loaded without a sponsor parameter.
        assertEquals(form, shadowOf(webView).lastLoadedUrl)

        // The form's file input asks the web view for a file.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback<Array<Uri>> { }, null)
        area.idle()
        // nextStartedActivityForResult is the last activity started for a result, and here it must
        // be the chooser; if nothing was started, .intent fails.
        val chooser = shadowOf(host.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a GET_CONTENT intent under EXTRA_INTENT, so the file picker offers
        // content to choose from.
        assertEquals(Intent.ACTION_GET_CONTENT, (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
    }
}
