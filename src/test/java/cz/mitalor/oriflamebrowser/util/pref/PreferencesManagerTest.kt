/*
 * Clears all stored preferences, then checks that the access token reads as null both when none
 * was ever stored and after it is set to null. The plain Application in the config keeps the app's
 * own application class from starting.
 */
package cz.mitalor.oriflamebrowser.util.pref

import android.app.Application
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The old app's stored access token, as the splash flow and the scanner read it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesManagerTest {

    @Test
    fun noStoredTokenReadsAsNone() {
        val context = RuntimeEnvironment.getApplication()
        PreferencesManager.clearAll(context)
        assertNull(PreferencesManager.getAccessToken(context))

        // Storing null must read back as null.
        PreferencesManager.setAccessToken(context, null)
        assertNull(PreferencesManager.getAccessToken(context))
    }
}
