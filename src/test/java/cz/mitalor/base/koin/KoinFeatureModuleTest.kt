/*
 * Starts an empty Koin and loads a feature module twice. It checks that the module's list was
 * provided only once, that its single can be resolved, and that a property named after the feature
 * id records the load.
 */
package cz.mitalor.base.koin

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module

class KoinFeatureModuleTest {

    /**
     * Counts calls to provideKoinModules, to show that a second load does not provide the modules
     * again.
     */
    private var provided = 0

    private val feature = object : KoinFeatureModule("test") {
        override fun provideKoinModules(): List<Module> {
            provided++
            return listOf(module { single { "from feature" } })
        }
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun loadsItsModulesOnceAndReportsLoaded() {
        startKoin { }
        assertFalse(feature.isLoaded())

        feature.load()
        feature.load()

        assertTrue(feature.isLoaded())
        assertEquals(1, provided)
        assertEquals("from feature", GlobalContext.get().get<String>())
        // The property key is made of "feature_", the id and "_loaded"; the default of false is
        // what a missing property reads as.
        assertTrue(GlobalContext.get().getProperty("feature_test_loaded", false))
    }
}
