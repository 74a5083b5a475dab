/*
 * Holds the legacy layer's process-wide singletons and sets them up in one pass. initialize stores
 * the build config and logger, builds the Dagger component and takes the session manager and
 * preferences repository from it. It then creates the analytics tracker, runs the upgrade check,
 * drops an account that has no active locale, and starts push notifications and the global Rx
 * error handler. Reading any lateinit field before initialize has assigned it throws.
 */
package cz.mitalor.oriflamebrowser.legacy

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.util.dagger.AppComponent
import cz.mitalor.oriflamebrowser.legacy.util.dagger.AppModule
import cz.mitalor.oriflamebrowser.legacy.util.dagger.DaggerAppComponent
import cz.mitalor.oriflamebrowser.util.firebase.TallaviaPushNotificationsFirebase
import cz.mitalor.oriflamebrowser.legacy.util.pref.AllTimePreferencesManager
import cz.mitalor.oriflamebrowser.legacy.util.rx.GlobalErrorHandler

object LegacyApp {

    lateinit var appComponent: AppComponent
    lateinit var sessionManager: SessionManager
    lateinit var appBuildConfig: cz.mitalor.app.model.LegacyAppBuildConfig
    lateinit var preferencesRepository: SharedPreferencesRepository
    lateinit var defaultTracker: Tracker
    lateinit var logger: cz.mitalor.app.domain.logger.LegacyLogger

    /**
     * Wipes the account and all preferences only when the stored version code is below both the
     * current build's code and 100. For example, stored 95 with build 120 clears, while stored 105
     * with build 120 does not. The current code is saved either way, so a later start with the
     * same build does not wipe again.
     */
    fun checkVersionUpgrade(context: Context) {
        val lastVersionCode = AllTimePreferencesManager.getVersionCode(context)
        if ((lastVersionCode < appBuildConfig.versionCode) and (lastVersionCode < 100)) {
            sessionManager.removeAccount()
            preferencesRepository.clearAll()
        }
        AllTimePreferencesManager.setVersionCode(context, appBuildConfig.versionCode)
    }

    fun initializePushNotifications(context: Context) {
        TallaviaPushNotificationsFirebase.initializeApp(context)
    }

    fun initializeTracker(context: Context) {
        defaultTracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker)
    }

    fun initialize(applicationContext: Context, legacyBuildConfig: cz.mitalor.app.model.LegacyAppBuildConfig, logger: cz.mitalor.app.domain.logger.LegacyLogger) {
        // Assigned first because SessionManager.accountType lazily reads applicationId from here
        // on the first account lookup.
        appBuildConfig = legacyBuildConfig
        this.logger = logger
        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(applicationContext))
                .build()
        sessionManager = appComponent.provideSessionManager()
        preferencesRepository = appComponent.provideSharedPreferencesRepository()

        initializeTracker(applicationContext)
        checkVersionUpgrade(applicationContext)
        clearAccountIfNoLocale()
        initializePushNotifications(applicationContext)
        initializeErrorHandler()
    }

    fun initializeErrorHandler() {
        GlobalErrorHandler.setErrorHandler()
    }

    fun clearAccountIfNoLocale() {
        if (preferencesRepository.activeLocale.isEmpty()) {
            sessionManager.removeAccount()
        }
    }
}
