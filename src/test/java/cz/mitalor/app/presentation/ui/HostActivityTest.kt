/*
 * Runs HostActivity through its full lifecycle, then inspects what it set up. It checks the
 * inflater factory that translates views and the NavHostFragment's graph, including its id, start
 * destination and two of its nodes. Koin is stopped afterwards so the next test starts with a new
 * graph.
 */
package cz.mitalor.app.presentation.ui

import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import cz.mitalor.app.R
import cz.mitalor.translations.TranslateInflaterFactory2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The anonymous area's host translates what it inflates and hosts the global graph. */
@RunWith(RobolectricTestRunner::class)
class HostActivityTest {
    @After
    fun tearDown() = GlobalContext.stopKoin()

    @Test
    fun hostsTheGlobalGraphFromTheEntryScreen() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        // The translating factory sits on the activity's own inflater, so every layout the
        // activity inflates passes through it.
        assertTrue(LayoutInflater.from(activity).factory2 is TranslateInflaterFactory2)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment
        val graph = host.navController.graph
        assertEquals(R.id.global_nav_graph, graph.id)
        assertEquals(R.id.entryFragment, graph.startDestinationId)
        // findNode returns null for ids this graph cannot find, so two non-null results show that
        // both screens are part of the global graph.
        assertTrue(graph.findNode(R.id.mainFragment) != null && graph.findNode(R.id.onboardingFragment) != null)
    }
}
