/*
 * Builds a custom-tab destination with toolbar colours, navigates to it with a "uri" argument, and
 * checks that the activity started an ACTION_VIEW intent for that Uri. navigate returns null, so
 * the navigation back stack gets no destination for the tab. The plain Application config keeps
 * the app's own Application class out of this test.
 */
package cz.mitalor.base.chromecustomtabs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChromeCustomTabsNavigatorTest {

    @Test
    fun opensTheUriArgumentInACustomTab() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val navigator = ChromeCustomTabsNavigator(activity)
        val destination = navigator.createDestination().apply {
            // The colours are given as resource ids, not colour values.
            toolbarColor = android.R.color.black
            secondaryToolbarColor = android.R.color.white
        }
        val uri = Uri.parse("https://shop.example/terms")

        // The Uri has to be under the "uri" key; no navigation options or extras are passed.
        val shown = navigator.navigate(destination, Bundle().apply { putParcelable("uri", uri) }, null, null)

        assertNull(shown)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(uri, started.data)
    }
}
