/*
 * Declares calls for reporting installed apps and for logging app-linked events by id.
 */
package cz.mitalor.oriflamebrowser.util.firebase.analytics

import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteEvent

interface AppSuiteAnalyticsManager {

    fun logAppsInstalled(apps: Map<String, Boolean>)
    fun logAscEvent(event: AppSuiteEvent, appId: String)
}
