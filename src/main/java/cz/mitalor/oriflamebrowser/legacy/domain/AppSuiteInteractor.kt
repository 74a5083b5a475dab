/*
 * Declares app-suite operations: logging which apps are installed, deriving a title from items and
 * labels, and receiving analytics events as a listener.
 */
package cz.mitalor.oriflamebrowser.legacy.domain

import androidx.lifecycle.LiveData
import cz.mitalor.tallavia.appsuite.data.model.AppItemModel
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.ui.listener.AnalyticsEventListener

interface AppSuiteInteractor : AnalyticsEventListener {

    fun logInstalledApps(appItems: List<AppItemModel>)
    fun mapAppsAndLabelsToTitle(appItemsAndLabels: LiveData<AppItemsAndLabels>): LiveData<String?>
}
