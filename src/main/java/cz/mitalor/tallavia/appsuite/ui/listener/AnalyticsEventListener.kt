/*
 * Receives an AppSuiteEvent together with the id of the app it concerns.
 */
package cz.mitalor.tallavia.appsuite.ui.listener

interface AnalyticsEventListener {
    fun onAnalyticsEvent(event: AppSuiteEvent, appId: String)
}
