/*
 * Application class that sets up crash reporting, dependency injection, analytics, push
 * notifications and the Rx error handler when the process starts. onCreate runs these in a fixed
 * order: the Dagger component is built and injected before the two account checks, because both
 * use the injected SessionManager. The migration check clears the account and preferences for old
 * stored version codes, then records the current code. The erased-data check removes the account
 * when preferences show no active locale.
 */
package cz.mitalor.oriflamebrowser

import androidx.multidex.MultiDexApplication

import com.crashlytics.android.Crashlytics
import com.flurry.android.FlurryAgent
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker

import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.util.Constants
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.oriflamebrowser.util.dagger.AppComponent
import cz.mitalor.oriflamebrowser.util.dagger.AppModule
import cz.mitalor.oriflamebrowser.util.dagger.DaggerAppComponent
import cz.mitalor.oriflamebrowser.util.firebase.TallaviaPushNotificationsFirebase
import cz.mitalor.oriflamebrowser.util.pref.AllTimePreferencesManager
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager
import cz.mitalor.oriflamebrowser.util.rx.GlobalErrorHandler

import io.fabric.sdk.android.Fabric

import javax.inject.Inject

class TallaviaApp : MultiDexApplication() {

    /**
     * Filled in by appComponent.inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    // Google analytics
    val defaultTracker: Tracker by lazy {
        // Built only on first access, so apps that never track create no tracker.
        GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker)
    }

    override fun onCreate() {
        super.onCreate()
        Constants.initNetworkConstants(this)

        // initialize Crashlytics before anything else
        initCrashlytics()

        // initialize DI
        initDaggerDI()
        // Must run before doMigrationIfNeeded and detectIfDataWereErased, which read
        // sessionManager. appComponent was assigned on the line before, so the safe call does not
        // skip injection.
        appComponent?.inject(this)

        doMigrationIfNeeded()
        detectIfDataWereErased()

        //// initialize SDKs and features
        // initialize flurry analytics
        initFlurry()

        // initialize firebase notifications
        initNotificationsFirebase()

        // initialize Rx error handler
        initRxErrorHandler()
    }

    private fun initCrashlytics() {
        Fabric.with(this, Crashlytics())
        // The logger is switched on only after Fabric is set up.
        CrashLogger.isEnabled = true
    }

    private fun initFlurry() {
        FlurryAgent.Builder()
            .withLogEnabled(true)
            .build(this, "FLURRY_API_KEY")
    }

    private fun doMigrationIfNeeded() {
        val versionCode = AllTimePreferencesManager.getVersionCode(this)
        // migration if stored version code is below 100 or missing
        if (versionCode < 30080090 && versionCode < 100) {
            sessionManager.removeAccount()
            PreferencesManager.clearAll(this)
        }
        // The code is written on every launch, so the clean-up runs once: a stored 50 triggers it,
        // then 30080090 is stored and later launches skip it.
        AllTimePreferencesManager.setVersionCode(this, 30080090)
    }

    private fun detectIfDataWereErased() {
        // An empty active locale means preferences were wiped while the AccountManager account
        // survived, so the account is removed to match.
        if (PreferencesManager.getActiveLocale(this).isEmpty()) {
            sessionManager.removeAccount()
        }
    }

    private fun initDaggerDI() {
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(applicationContext))
            .build()
    }

    private fun initNotificationsFirebase() {
        TallaviaPushNotificationsFirebase.initializeApp(applicationContext)
    }

    private fun initRxErrorHandler() {
        GlobalErrorHandler.setErrorHandler()
    }

    companion object {
        /**
         * Null until initDaggerDI runs in onCreate; only TallaviaApp can assign it.
         */
        var appComponent: AppComponent? = null
            private set
    }
}
