/*
 * Connects app-suite data to analytics and the UI. Installed-app lists and app-suite events are
 * passed on to AnalyticsManager. A LiveData of items and labels becomes a LiveData holding only
 * the title.
 */
package cz.mitalor.oriflamebrowser.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import cz.mitalor.tallavia.appsuite.data.model.AppItemModel
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteEvent
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager

class AppSuiteInteractorImpl(private val analyticsManager: AnalyticsManager) : AppSuiteInteractor {

    override fun logInstalledApps(appItems: List<AppItemModel>) {
        // Logs a single map covering every item, not one call per app.
        analyticsManager.logAppsInstalled(getArrayOfInstalledApps(appItems))
    }

    override fun mapAppsAndLabelsToTitle(appItemsAndLabels: LiveData<AppItemsAndLabels>): LiveData<String?> =
        appItemsAndLabels.map {
            it?.labels?.title
        }

    override fun onAnalyticsEvent(event: AppSuiteEvent, appId: String) {
        analyticsManager.logAscEvent(event, appId)
    }

    private fun getArrayOfInstalledApps(appItems: List<AppItemModel>): Map<String, Boolean> = HashMap<String, Boolean>().apply {
        // A null isInstalled counts as false. If two items share a package name, the later one
        // wins, e.g. [(p, true), (p, null)] gives {p=false}.
        appItems.forEach { this[it.packageName] = it.isInstalled == true }
    }
}
