/*
 * Supplies the application-wide Dagger bindings: account and session handling, settings,
 * notifications, analytics, remote config, the backend library, URL and cookie interactors, the
 * app suite container and the user repository. Every provider is @Singleton, so Dagger caches what
 * it returns for the life of the component. Providers that need other objects get them by calling
 * sibling provider methods directly. Two bindings depend on BuildConfig.FLAVOR, so the backend
 * implementation and the URL source are fixed at build time, not at runtime.
 */
package cz.mitalor.oriflamebrowser.util.dagger

import android.accounts.AccountManager
import android.content.Context

import com.google.gson.Gson

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.tallavia.appsuite.AppSuiteContainer
import cz.mitalor.tallavia.appsuite.TallaviaAppSuiteContainer
import cz.mitalor.tallavia.appsuite.data.model.ConfigModel
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.interactors.CustomUrlInteractor
import cz.mitalor.oriflamebackend.interactors.LiveUrlInteractor
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebackend.libimplementation.MockedResponseBackendLibraryImpl
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebrowser.BuildConfig
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.account.SessionManagerImpl
import cz.mitalor.oriflamebrowser.data.repository.LocalStorageUserRepositoryImpl
import cz.mitalor.oriflamebrowser.data.repository.UserRepository
import cz.mitalor.oriflamebrowser.domain.AppSuiteInteractor
import cz.mitalor.oriflamebrowser.domain.AppSuiteInteractorImpl
import cz.mitalor.oriflamebrowser.domain.CookieInteractor
import cz.mitalor.oriflamebrowser.domain.CookieInteractorImpl
import cz.mitalor.oriflamebrowser.domain.CountryInteractor
import cz.mitalor.oriflamebrowser.manager.SettingsManager
import cz.mitalor.oriflamebrowser.manager.SettingsManagerImpl
import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManager
import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManagerImpl
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepositoryImpl
import cz.mitalor.oriflamebrowser.util.config.BackendConfigHelper
import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfig
import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfigImpl
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManagerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * This context is held for the module's lifetime. It is passed to AccountManager, to the
 * notification, analytics, storage and repository implementations and to the mocked backend, so an
 * Activity passed here would stay alive as long as the module.
 */
@Module
class AppModule(private val context: Context) {

    @Provides
    @Singleton
    fun getAccountManager(): AccountManager = AccountManager.get(context)

    @Provides
    @Singleton
    fun getGson(): Gson = Gson()

    /**
     * Session data is stored through AccountManager with Gson. The country, cookie and
     * user-repository bindings and the app suite locale all start from this session manager.
     */
    @Provides
    @Singleton
    fun getSessionManager(): SessionManager = SessionManagerImpl(getAccountManager(), getGson())

    /**
     * Settings are built on the backend library, so that provider's flavor choice also decides
     * which backend SettingsManagerImpl talks to.
     */
    @Provides
    @Singleton
    fun getSettingsManager(): SettingsManager = SettingsManagerImpl(getBackendLibrary(), getBaseSubscriptionWrapper(), getSessionManager())

    @Provides
    @Singleton
    fun getNotificationManager(): NotificationManager = NotificationManagerImpl(context)

    @Provides
    @Singleton
    fun getNotificationStorageRepository(): NotificationStorageRepository = NotificationStorageRepositoryImpl(context)

    @Provides
    @Singleton
    fun getAnalyticsManager(): AnalyticsManager = AnalyticsManagerImpl(context)

    @Provides
    @Singleton
    fun getRemoteConfig(): RemoteConfig = RemoteConfigImpl()

    /**
     * Chosen by build flavor: "mocked" gets MockedResponseBackendLibraryImpl, which also needs the
     * context; every other flavor gets TallaviaBackendLibraryImpl. Both read the shared
     * BackendConfigHelper.getBackendConfig().
     */
    @Provides
    @Singleton
    fun getBackendLibrary(): TallaviaBackendLibrary =
            if (BuildConfig.FLAVOR == "mocked")
                MockedResponseBackendLibraryImpl(context, BackendConfigHelper.getBackendConfig())
            else
                TallaviaBackendLibraryImpl(BackendConfigHelper.getBackendConfig())

    @Provides
    @Singleton
    fun getBaseSubscriptionWrapper(): BaseSubscriptionWrapper = BaseSubscriptionWrapper()

    @Provides
    @Singleton
    fun getCountryInteractor(): CountryInteractor = CountryInteractor(getSessionManager())

    /**
     * Cookie handling depends on the session and on the flavor-chosen URL interactor below.
     */
    @Provides
    @Singleton
    fun getCookieInteractor(): CookieInteractor = CookieInteractorImpl(getSessionManager(), getUrlInteractor())

    /**
     * The locale is read from the session manager's localeOrDefault when Dagger first builds this
     * singleton, so a locale changed afterwards is not seen by the cached container.
     */
    @Provides
    @Singleton
    fun getAppSuiteContainer(): AppSuiteContainer =
            TallaviaAppSuiteContainer.Builder.build(context, ConfigModel(getSessionManager().localeOrDefault, null, "com.tallavia.tallavia"))

    @Provides
    @Singleton
    fun getAppSuiteInteractor(): AppSuiteInteractor = AppSuiteInteractorImpl(getAnalyticsManager())

    @Provides
    @Singleton
    fun getUserRepository(): UserRepository = LocalStorageUserRepositoryImpl(context, getGson(), getSessionManager())

    @Provides
    @Singleton
    fun getUrlInteractor(): UrlInteractor {
        // Only the "frontend" flavor gets CustomUrlInteractor. Every other flavor, including
        // "mocked", gets LiveUrlInteractor, and both read the same backend config.
        return when (BuildConfig.FLAVOR) {
            "frontend" -> CustomUrlInteractor(BackendConfigHelper.getBackendConfig())
            else -> LiveUrlInteractor(BackendConfigHelper.getBackendConfig())
        }
    }
}
