/*
 * Builds UnityRecordingActivity with audio and storage permissions granted and a share label in
 * its intent, and checks that the Unity player sits in its frame. It then clicks the root layout's
 * children by index. The clicks act only after a debounce, so each click is followed by advancing
 * the main looper clock two seconds. Child 2 is the record button and child 1 the back arrow, so
 * reordering the layout breaks the test.
 */
package com.tallavia.unity

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.unity3d.player.R
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The AR screen: the player in its frame, the record button asking for the screen capture, the back arrow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnityRecordingActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun recordButtonAsksForTheScreenCaptureOnceAllowed() {
        // Granted beforehand so the record button goes straight to the capture request instead of
        // asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(
            UnityRecordingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UnityRecordingActivity::class.java).putExtra(UnityManager.LBL_SHARE_KEY, "Sdílet")
        ).setup().get()
        val frame = activity.findViewById<FrameLayout>(R.id.fl_unity_player)
        assertTrue(frame.getChildAt(0) is UnityPlayer)

        // the record button, then the back arrow (the tapping is debounced by a second)
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        root.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val capture = shadowOf(activity).nextStartedActivityForResult
        // The capture screen is started for a result with request code 1000.
        assertEquals(1000, capture.requestCode)

        root.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
    }
}
