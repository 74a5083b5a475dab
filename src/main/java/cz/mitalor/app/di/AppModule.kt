/*
 * Builds a Koin module around the given AppBuild, deriving device details, the app flavor and a
 * build repository from it. It registers one AppRouterImpl for many router interfaces and a
 * qualified legacy router. It also supplies a use case that unloads and reloads data modules after
 * logout. Each single is created lazily, the first time it is requested.
 */
package cz.mitalor.app.di

import android.content.Context
import cz.mitalor.app.AppBuildConfigConverter
import cz.mitalor.app.Application
import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.model.logging.DeviceDetailsModel
import cz.mitalor.app.domain.repository.AppBuildRepository
import cz.mitalor.app.domain.repository.AppBuildRepositoryImpl
import cz.mitalor.app.domain.usecase.ReloadModulesAfterLogoutUseCase
import cz.mitalor.app.navigation.AppRouter
import cz.mitalor.app.navigation.AppRouterImpl
import cz.mitalor.app.navigation.LegacyRouterImpl
import cz.mitalor.app.router.RestartAppRouter
import cz.mitalor.base.app.AppBuild
import cz.mitalor.base.logger.Logger
import cz.mitalor.dataModulesThatWillBeReloadedAfterLogout
import cz.mitalor.feature.aa.entry.EntryRouter
import cz.mitalor.feature.aa.onboarding.OnboardingRouter
import cz.mitalor.feature.browser.BrowserRouter
import cz.mitalor.feature.initial.screens.InitialScreensRouter
import cz.mitalor.feature.joiningfee.JoiningfeeRouter
import cz.mitalor.feature.splash.SplashRouter
import cz.mitalor.oriflamebrowser.legacy.LegacyRouter
import java.util.UUID
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun appModule(appBuild: AppBuild): Module = module {

    single { appBuild }
    // The deviceId is generated once, when this single is first resolved, and is shared by every
    // consumer for the lifetime of the definition.
    single {
        val build: AppBuild = get()

        DeviceDetailsModel(
            deviceId = UUID.randomUUID().toString(),
            appVersionName = build.versionName,
            appVersionCode = build.versionCode
        )
    }
    // One shared AppRouterImpl instance answers every bound router type, so any state it holds is
    // visible through all of them.
    singleOf(::AppRouterImpl) {
        bind<AppRouter>()
        bind<SplashRouter>()
        bind<BrowserRouter>()
        bind<OnboardingRouter>()
        bind<EntryRouter>()
        bind<RestartAppRouter>()
        bind<InitialScreensRouter>()
        bind<JoiningfeeRouter>()
    }
    // Registered under a qualifier built from the interface's simple name, so a lookup must pass
    // the same named qualifier; a plain get<LegacyRouter>() does not match it.
    single<LegacyRouter>(named(LegacyRouter::class.java.simpleName)) { LegacyRouterImpl(get()) }
    single<AppBuildRepository> {
        val inAppConfig = AppBuildConfigConverter.create(get())
        AppBuildRepositoryImpl(inAppConfig)
    }
    // The flavor name is lowercased first, so "Stg" maps to AppFlavor.STG; an unmatched name
    // throws when this single is first resolved.
    single {
        toAppFlavor(appBuild.flavorName.lowercase())
    }

    factory<ReloadModulesAfterLogoutUseCase> {
        object : ReloadModulesAfterLogoutUseCase {
            override fun reload() {
                // Reload the data modules only when the Koin application is available
                (get<Context>() as? Application)?.koinApplication?.run {
                    // Unloading comes before loading so the data modules are registered again from
                    // the fresh list instead of next to the loaded ones.
                    unloadKoinModules(dataModulesThatWillBeReloadedAfterLogout())
                    modules(dataModulesThatWillBeReloadedAfterLogout())
                }
            }
        }
    }
}

private fun toAppFlavor(name: String) = when (name) {
    "frontend" -> AppFlavor.FRONTEND
    "mocked" -> AppFlavor.MOCKED
    "rc" -> AppFlavor.RC
    "dev" -> AppFlavor.DEV
    "pat" -> AppFlavor.PAT
    "stg" -> AppFlavor.STG
    "uat" -> AppFlavor.UAT
    "store" -> AppFlavor.STORE
    else -> {
        // The exception is logged before it is thrown, so the unknown flavor is recorded even if a
        // caller catches it.
        val exception = IllegalStateException("Unknown build flavor encountered!")
        Logger.e(exception)
        throw exception
    }
}
