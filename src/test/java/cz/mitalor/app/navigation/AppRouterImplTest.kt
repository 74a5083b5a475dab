/*
 * Uses a bare Activity under Robolectric as the caller and asks the Koin-provided AppRouter to
 * launch things. Each launched Intent is read back from the caller's shadow queue of started
 * activities. The checks cover the host activity and task flags for each module, the splash
 * restart, the store and browser links, and the router built by AppModule. next() removes one
 * Intent per call, so each check has to follow exactly one launch.
 */
package cz.mitalor.app.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cz.mitalor.app.domain.model.ModuleEnum
import cz.mitalor.app.presentation.ui.HostActivity
import cz.mitalor.feature.browser.presentation.ui.BrowserHostActivity
import cz.mitalor.feature.initial.screens.presentation.ui.InitialHostActivity
import cz.mitalor.feature.splash.presentation.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The router the app's Koin hands out opens each module, the splash, the store and links. */
@RunWith(RobolectricTestRunner::class)
class AppRouterImplTest {
    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val router: AppRouter = GlobalContext.get().get()

    @After
    fun tearDown() = GlobalContext.stopKoin()

    /**
     * Returns and removes the oldest Intent the caller started, or null when none is left.
     */
    private fun next(): Intent = shadowOf(caller).nextStartedActivity

    @Test
    fun startsEachModuleInItsHostActivity() {
        // Only the browser module clears the task. For every other module the masked flags must
        // equal 0, meaning neither flag is set.
        val clearTask = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        val expected = mapOf(
            ModuleEnum.ANONYMOUS_ACCESS to (HostActivity::class.java to 0),
            ModuleEnum.INITIAL_SCREENS to (InitialHostActivity::class.java to 0),
            ModuleEnum.NONE to (InitialHostActivity::class.java to 0),
            ModuleEnum.BROWSER to (BrowserHostActivity::class.java to clearTask)
        )
        expected.forEach { (module, target) ->
            router.startModule(caller, module)
            val intent = next()
            assertEquals(module.name, target.first.name, intent.component?.className)
            // Masking with clearTask ignores any unrelated flags the router adds.
            assertEquals(module.name, target.second, intent.flags and clearTask)
        }
    }

    @Test
    fun restartsToSplashAndOpensStoreAndLinks() {
        router.startSplash(caller)
        next().let {
            assertEquals(SplashActivity::class.java.name, it.component?.className)
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, it.flags)
        }

        router.openPlayStoreRequest(caller)
        // The store request carries the app's package name in its id query parameter.
        assertEquals(AppRouterImpl.PKG_NAME, next().data?.getQueryParameter("id"))

        val page = Uri.parse("https://www.brand.example/page")
        router.openExternalBrowser(caller, page)
        next().let { assertEquals(Intent.ACTION_VIEW to page, it.action to it.data) }
        // An empty Uri starts nothing, so the queue is still empty afterwards.
        router.openExternalBrowser(caller, Uri.EMPTY)
        assertNull(shadowOf(caller).nextStartedActivity)
    }

    /** The older version's module reaches its router through the program's Koin. */
    @Test
    fun legacyModuleGetsTheSplashIntentFromTheAppRouter() {
        // The router that AppModule builds from the caller must give the same splash target as the
        // app router.
        val legacyRouter = cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule(caller).legacyRouter
        assertEquals(SplashActivity::class.java.name, legacyRouter.getSplashIntent(caller).component?.className)
    }
}
