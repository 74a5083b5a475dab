/*
 * Boots the app process: onCreate starts the Koin container, then runs the hook, logging and
 * global error handler setup, and finally hands the container's ComponentManager to
 * ComponentsInitializer. Koin must start first, because the ComponentManager lookup reads from it.
 * defaultBuild supplies the fixed build identity given to appModule.
 */
package cz.mitalor.app

import cz.mitalor.app.di.appModule
import cz.mitalor.app.di.componentModule
import cz.mitalor.app.initializer.ComponentsInitializer
import cz.mitalor.base.app.AppBuild
import cz.mitalor.base.component.ComponentManager
import cz.mitalor.base.logger.Logger
import cz.mitalor.base.rx.GlobalErrorHandler
import cz.mitalor.dataModulesThatWillBeReloadedAfterLogout
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

open class Application : android.app.Application() {

    companion object {
        val defaultBuild = AppBuild(
            applicationId = "com.example.app",
            versionCode = 50050304,
            versionName = "5.5.3.4",
            flavorName = "store",
            buildType = "release",
            debug = false,
            logs = BuildConfig.LOGS,
            reportCrashes = BuildConfig.REPORT_CRASHES
        )
    }

    /**
     * Set only by startKoinDi; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var koinApplication: KoinApplication

    fun startKoinDi() {
        koinApplication = GlobalContext.startKoin {
            // Lets a later module replace a definition made by an earlier one, so the order of the
            // modules calls below decides which definition wins.
            allowOverride(true)
            androidContext(this@Application)
            modules(appModule(defaultBuild))
            modules(componentModule)
            modules(dataModulesThatWillBeReloadedAfterLogout())
            modules(presentationModules())
        }
    }

    fun setupLogging() {
        val list = ArrayList<Logger.LoggerStrategy>()
        list += Logger.LoggerStrategy.LogErrorsToCrashlyticsOnly
        Logger.setup(list)
    }

    override fun onCreate() {
        super.onCreate()
        startKoinDi()
        initOptionalHooks()
        setupLogging()
        setupErrorHandler()
        // Resolved from the Koin scope, so this needs startKoinDi to have run first.
        val componentManager: ComponentManager = getKoinScope().get()
        ComponentsInitializer(componentManager)
    }

    /**
     * Does nothing here; onCreate calls it after Koin starts and before logging is set up.
     */
    fun initOptionalHooks() {}

    fun setupErrorHandler() {
        GlobalErrorHandler.setup()
    }
}
