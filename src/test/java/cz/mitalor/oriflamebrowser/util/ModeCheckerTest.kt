/*
 * Calls ModeChecker.getUserModeConfig on a fresh application with no market stored and checks that
 * its listener is called. The listener only sets a flag. The test then polls, running the main
 * looper, until the flag is set or about two seconds have passed.
 */
package cz.mitalor.oriflamebrowser.util

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The old app's mode check after login: it answers even when no market is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModeCheckerTest {

    @Test
    fun theModeCheckAnswersWithoutAStoredMarket() {
        var checked = false
        ModeChecker.getUserModeConfig(RuntimeEnvironment.getApplication(), object : ModeChecker.OnModeCheckerListener {
            override fun onModeChecked() {
                checked = true
            }
        })

        // the settings are read on an io thread and answered on the main thread
        repeat(100) {
            // Each round sleeps 20 ms of real time for the io work, then runs the main-looper
            // tasks due within the next 20 ms so the posted answer is delivered. 100 rounds cap
            // the wait at about 2 seconds.
            if (!checked) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
        }
        assertTrue(checked)
    }
}
