/*
 * Builds a bar holding a back button inside a page and hands it to the TopActionBarManagerBack of
 * the older app and of the newer app. Each test starts hiding the bar, calls enableIcons 100 ms
 * into the slide, and checks the bar is visible after two more seconds. Frames are paused and the
 * main looper is advanced 15 ms at a time, so animations run on the test's clock.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The older app's back bar, as page loads hide and show it. */
@RunWith(RobolectricTestRunner::class)
class TopActionBarManagerBackTest {
    /**
     * These field initialisers run for each test instance, so every test starts with a fresh
     * activity showing this page.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val bar = ConstraintLayout(activity).apply { id = R.id.cl_browser_top_actionbar }
    private val page = FrameLayout(activity).apply {
        // The back arrow sits inside the bar under the older app's back-arrow id.
        bar.addView(HighlightedImageButton(activity).apply { setId(R.id.ib_top_actionbar_back_arrow) })
        addView(bar)
        activity.setContentView(this)
    }

    init {
        // Frames follow the clock, so a slide takes its time as on a device.
        ShadowChoreographer.setPaused(true)
    }

    /** Lets [millis] pass frame by frame. */
    private fun idle(millis: Long) = repeat((millis / 15).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15)) }

    @Test
    fun theBackBarShowsAgainWhenAPageLoadsDuringItsSlideOut() {
        val manager = TopActionBarManagerBack(page, null)
        // By the test's name, disableIcons starts the slide out and enableIcons, 100 ms later, is
        // the page load arriving during it.
        manager.disableIcons(true)
        idle(100)
        manager.enableIcons(false)
        // idle(2000) runs 133 steps of 15 ms, 1995 ms, long enough for the slide to end, so the
        // visibility read is the final one.
        idle(2000)
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun theNewerAppsBackBarShowsAgainWhenAPageLoadsDuringItsSlideOut() {
        // The newer app uses its own resource id for the bar, so a separate bar is built and set
        // as the content, replacing the page from the fields.
        val newerBar = ConstraintLayout(activity).apply { id = cz.mitalor.oriflamebrowser.R.id.cl_browser_top_actionbar }
        activity.setContentView(FrameLayout(activity).apply { addView(newerBar) })
        // The newer manager is handed the frame that now holds the bar.
        val manager = cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManagerBack(newerBar.parent as View, null)
        manager.disableIcons(true)
        idle(100)
        manager.enableIcons(false)
        idle(2000)
        assertEquals(View.VISIBLE, newerBar.visibility)
    }
}
