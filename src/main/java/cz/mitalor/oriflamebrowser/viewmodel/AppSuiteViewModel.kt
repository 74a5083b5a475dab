/*
 * Exposes the app-suite data from a container that is built on first use with the session's
 * locale, plus a title that the interactor derives from that data. Injection in init must finish
 * before the container is first read, because building it reads sessionManager. Each onResume
 * starts another download, and setApps passes the app list to the interactor for logging.
 */
package cz.mitalor.oriflamebrowser.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import cz.mitalor.tallavia.appsuite.AppSuiteContainer
import cz.mitalor.tallavia.appsuite.TallaviaAppSuiteContainer
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.data.model.ConfigModel
import cz.mitalor.tallavia.appsuite.ui.listener.AnalyticsAppSuiteClickListener
import cz.mitalor.tallavia.appsuite.ui.listener.AnalyticsEventListener
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.domain.AppSuiteInteractor

import javax.inject.Inject

/**
 * Handles title and data for AppSuite.
 */
class AppSuiteViewModel(application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var appSuiteInteractor: AppSuiteInteractor

    /**
     * Built once, on first read, and the download starts right after building, so the first
     * observer already triggers a fetch.
     */
    private val asc: AppSuiteContainer by lazy {
        TallaviaAppSuiteContainer.Builder.build(context, ConfigModel(sessionManager.localeOrDefault, null, "com.tallavia.tallavia")).apply {
            downloadData()
        }
    }

    init {
        // If appComponent is null nothing is injected, and the first read of any lateinit field
        // throws.
        TallaviaApp.appComponent?.inject(this)
    }

    val appsAndLabelsLiveData: LiveData<AppItemsAndLabels>
        get() = asc.getAppItemsAndLabelsLiveData()

    val title: LiveData<String?>
        get() = appSuiteInteractor.mapAppsAndLabelsToTitle(appsAndLabelsLiveData)

    fun onResume() {
        asc.downloadData()
    }

    /**
     * A new listener is made on each read, and the cast throws if the interactor is not also an
     * AnalyticsEventListener.
     */
    val appSuiteClickListener: AppSuiteClickListener
        get() = AnalyticsAppSuiteClickListener(context, appSuiteInteractor as AnalyticsEventListener)

    fun setApps(appsAndLabels: AppItemsAndLabels?) {
        // Nothing is logged when either the argument or its apps list is null.
        appsAndLabels?.apps?.let (appSuiteInteractor::logInstalledApps)
    }

}
