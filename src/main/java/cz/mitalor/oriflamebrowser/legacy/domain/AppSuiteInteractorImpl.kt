/*
 * Forwards app-suite data to AnalyticsManager and turns app data into a title stream. Installed
 * apps are reduced to a map from package name to installed flag before logging, and analytics
 * events pass straight through with their app id.
 */
package cz.mitalor.oriflamebrowser.legacy.domain

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import cz.mitalor.tallavia.appsuite.data.model.AppItemModel
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteEvent
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager

class AppSuiteInteractorImpl(
    private val analyticsManager: AnalyticsManager
) : AppSuiteInteractor {

    override fun logInstalledApps(appItems: List<AppItemModel>) {
        analyticsManager.logAppsInstalled(mapAppsToInstalledAppsMap(appItems))
    }

    override fun mapAppsAndLabelsToTitle(appItemsAndLabels: LiveData<AppItemsAndLabels>): LiveData<String?> {
        // Each emission yields its labels' title, or null when the item or its labels are null.
        return appItemsAndLabels.map(TitleMapper::apply)
    }

    override fun onAnalyticsEvent(event: AppSuiteEvent, appId: String) = analyticsManager.logAscEvent(event, appId)

    private fun mapAppsToInstalledAppsMap(appItems: List<AppItemModel>): HashMap<String, Boolean> {
        return HashMap<String, Boolean>().apply {
            // A null isInstalled counts as false, and a repeated package name keeps its last
            // entry.
            appItems.forEach { this[it.packageName] = (it.isInstalled == true) }
        }
    }

    object TitleMapper : Function<AppItemsAndLabels, String?> {
        override fun apply(input: AppItemsAndLabels?): String? = input?.labels?.title
    }

}
