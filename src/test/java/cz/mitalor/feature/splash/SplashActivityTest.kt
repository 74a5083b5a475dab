/*
 * Runs SplashActivity under Robolectric and follows what happens after the version check: dialogs
 * for blocked states, shown one after another, and finally the activity for the last used module.
 * versionCheckGives replaces the CheckVersionUseCase binding with fixed results, and it must run
 * before the activity is built. Without it, the start's own binding answers, as in the
 * fresh-install test. shownDialog and message read the dialog currently on screen.
 */
package cz.mitalor.feature.splash

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cz.mitalor.app.domain.model.ModuleEnum
import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.app.domain.usecase.CheckVersionUseCase
import cz.mitalor.app.domain.usecase.CheckVersionUseCase.VersionResult
import cz.mitalor.app.presentation.ui.HostActivity
import cz.mitalor.feature.initial.StandInStart
import cz.mitalor.feature.initial.screens.presentation.ui.InitialHostActivity
import cz.mitalor.feature.splash.presentation.ui.activity.SplashActivity
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher's blockers and version gate, then the last module. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val start = StandInStart()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = start.stop()

    /** The version check answers [results], as the back-end's versions would make it. */
    private fun versionCheckGives(vararg results: VersionResult) = loadKoinModules(module {
        // Every request gets a new object whose checkVersion emits all the given results together
        // as one list.
        factory<CheckVersionUseCase> {
            object : CheckVersionUseCase {
                override fun checkVersion() = Single.just(results.toList())
            }
        }
    })

    private fun shownDialog(): AlertDialog? {
        var dialog: AlertDialog? = null
        // Waits until the latest dialog is a showing AlertDialog and keeps it. If the wait ends
        // first, null is returned and the !! at the call site fails the test.
        start.until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.also { dialog = it } != null }
        return dialog
    }

    /**
     * Reads the standard message view of an AlertDialog; the !! throws if the dialog has no such
     * view.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun aFreshInstallPassesTheChecksAndOpensTheInitialScreens() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(InitialHostActivity::class.java.name, start.nextStarted(splash)?.component?.className)
    }

    @Test
    fun theMostSevereDialogComesFirstAndDismissingGoesOnToTheNextThenTheModule() {
        // The OS result is listed first, yet the update message is expected first and the service
        // message second; each negative button dismisses its dialog and the next one follows.
        versionCheckGives(VersionResult.OS_VERSION_INSUFFICIENT, VersionResult.APP_VERSION_MINIMAL_OK)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val update = shownDialog()!!
        assertEquals(context.getString(R.string.alert_update_message), update.message())
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        val service = shownDialog()!!
        assertEquals(context.getString(R.string.service_message_body), service.message())
        service.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // Once both dialogs are dismissed, the app continues to the initial screens.
        assertEquals(InitialHostActivity::class.java.name, start.nextStarted(splash)?.component?.className)
    }

    @Test
    fun aRequiredUpdateOnlyLeadsToTheStore() {
        versionCheckGives(VersionResult.APP_VERSION_INSUFFICIENT)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val update = shownDialog()!!
        // The required update has no visible negative button, so it cannot be dismissed.
        assertEquals(null, update.getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.visibility == android.view.View.VISIBLE })
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button starts a store link whose data carries an id= query part.
        assertTrue(start.nextStarted(splash)!!.dataString!!.contains("id="))
        start.settle()
        // After everything settles no further activity starts, so the app does not go on to a
        // module behind the update dialog.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun offlineOnlyTheAnonymousAreaMayOpenOthersGetTheInternetDialog() {
        versionCheckGives(VersionResult.NO_INTERNET)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val offline = shownDialog()!!
        assertEquals(context.getString(R.string.error_unable_to_connect_internet), offline.message())

        // Retrying with the anonymous area as the last module lets the app go on offline.
        start.koin.get<LastModuleRepository>().module = ModuleEnum.ANONYMOUS_ACCESS
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With the anonymous area as the last module, the retry opens HostActivity instead of
        // showing the dialog again.
        assertEquals(HostActivity::class.java.name, start.nextStarted(splash)?.component?.className)
    }
}
