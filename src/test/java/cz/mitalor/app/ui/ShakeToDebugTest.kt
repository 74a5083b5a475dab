/*
 * Runs DebugDialogActivity under Robolectric and checks two paths. One counts shakes until the
 * feedback dialog appears; the other submits the dialog's password, which plants a
 * TimberRemoteTree only when the typed text matches the remote-config value. Timber's forest is
 * global and outlives Koin, so tearDown uproots any remote tree a test planted. Submits answer
 * asynchronously, which is why submit polls the main looper.
 */
package cz.mitalor.app.ui

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import cz.mitalor.app.logger.TimberRemoteTree
import cz.mitalor.app.ui.activity.DebugDialogActivity
import cz.mitalor.app.ui.fragment.FeedbackDialogFragment
import cz.mitalor.app.ui.viewmodel.FeedbackDialogViewModel
import cz.mitalor.app.ui.viewmodel.FeedbackDialogViewModel.NavigationEvent
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** Five shakes open the feedback dialog; only the remote-config password turns on remote logs. */
@RunWith(RobolectricTestRunner::class)
class ShakeToDebugTest {
    private val activity = Robolectric.buildActivity(DebugDialogActivity::class.java).setup().get()

    @After
    fun tearDown() {
        Timber.forest().filterIsInstance<TimberRemoteTree>().forEach { Timber.uproot(it) }
        GlobalContext.stopKoin()
    }

    @Test
    fun theFifthShakeOpensTheFeedbackDialog() {
        repeat(4) { activity.hearShake() }
        // Idling the main looper runs posted work, so a dialog added by a pending transaction is
        // present before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("feedback"))

        activity.hearShake()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("feedback") is FeedbackDialogFragment)
    }

    @Test
    fun onlyTheRemotePasswordTurnsOnRemoteLogging() {
        // The expected password is set as a remote-config default before the view model that reads
        // it is created.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("password_log" to "s3cret"))
        val viewModel = GlobalContext.get().get<FeedbackDialogViewModel>().apply { setLifecycleOwner(activity) }

        // Null, empty and wrong input must each give an Error event.
        listOf(null, "", "wrong").forEach { typed ->
            viewModel.passwordViewModel.editText.value = typed
            assertTrue(typed.toString(), submit(viewModel) is NavigationEvent.Error)
        }
        // After three rejected submits, no remote tree may have been planted.
        assertFalse(Timber.forest().any { it is TimberRemoteTree })

        // a new dialog: the earlier submits' late answers go to the old one
        val secondViewModel = GlobalContext.get().get<FeedbackDialogViewModel>().apply { setLifecycleOwner(activity) }
        secondViewModel.passwordViewModel.editText.value = "s3cret"
        assertTrue(submit(secondViewModel) is NavigationEvent.Success)
        assertTrue(Timber.forest().any { it is TimberRemoteTree })
    }

    /**
     * Observes navigation events, triggers the action, then idles the main looper up to 200 times
     * with 10 ms pauses (about two seconds). It returns the last event once any arrives, and fails
     * the test if none comes.
     */
    private fun submit(viewModel: FeedbackDialogViewModel): NavigationEvent? {
        val events = mutableListOf<NavigationEvent>()
        viewModel.navigationEvent.observeForever { events += it }
        // observeForever delivers the current value at once, so without clearing, an earlier
        // submit's event would be read as this submit's answer.
        events.clear()
        viewModel.onActionClicked()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.isNotEmpty()) return events.last()
            Thread.sleep(10)
        }
        fail("The view model gave no answer")
        return null
    }
}
