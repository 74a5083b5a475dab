/*
 * Checks that the Application Robolectric creates has loaded every Koin module the app declares,
 * and that each root-scope definition can be resolved. The server is started and BASE_URL pointed
 * at it when the test instance is built. tearDown stops Koin, clears BASE_URL and shuts the server
 * down so the next test starts from nothing.
 */
package cz.mitalor.app

import cz.mitalor.app.di.appModule
import cz.mitalor.app.di.componentModule
import cz.mitalor.base.component.ComponentManager
import cz.mitalor.dataModulesThatWillBeReloadedAfterLogout
import cz.mitalor.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.error.NoBeanDefFoundException
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's Application starts Koin with every module, and every definition resolves. */
@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    private val server = StubServer().start().also { BuildConfig.BASE_URL = it.url() }

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
        BuildConfig.BASE_URL = null
        server.shutdown()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun startsWithEveryModuleAndEachDefinitionFindsWhatItNeeds() {
        val application = RuntimeEnvironment.getApplication() as Application
        val koin = application.koinApplication.koin
        val modules = listOf(appModule(Application.defaultBuild), componentModule) +
            dataModulesThatWillBeReloadedAfterLogout() + presentationModules()
        // Any mapping key of a declared module that is missing from the registry means that module
        // was not loaded.
        val notLoaded = modules.flatMap { it.mappings.keys }.filterNot { it in koin.instanceRegistry.instances }
        assertEquals(emptyList<String>(), notLoaded)
        // Getting the same instance twice shows ComponentManager is a singleton.
        assertTrue(koin.get<ComponentManager>() === koin.get<ComponentManager>())

        // Definitions that take parameters fail for want of them; only a missing definition counts.
        val rootScope = koin.scopeRegistry.rootScope.scopeQualifier
        // distinct because one definition can sit under several keys; scoped definitions are left
        // out since they need their scope. Each is resolved by primary type and qualifier, and the
        // cause chain is searched because the missing definition may be wrapped in another
        // exception.
        val unanswered = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == rootScope }
            .mapNotNull { definition ->
                runCatching { koin.get<Any>(definition.primaryType, definition.qualifier) }.exceptionOrNull()
                    ?.let { error -> generateSequence(error) { it.cause }.firstOrNull { it is NoBeanDefFoundException } }
                    ?.let { "$definition: ${it.message}" }
            }
        assertEquals(emptyList<String>(), unanswered)
    }
}
