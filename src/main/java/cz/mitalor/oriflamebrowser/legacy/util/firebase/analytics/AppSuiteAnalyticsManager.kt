/*
 * Contract for logging app-suite events tied to an app id and for reporting which suite apps are
 * installed.
 */
package cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics

import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteEvent

interface AppSuiteAnalyticsManager {
    fun logAscEvent(event: AppSuiteEvent, appId: String)
    fun logAppsInstalled(apps: Map<String, Boolean>)
}
