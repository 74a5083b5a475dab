/*
 * Contract for logging Event values, bare or with a message or Bundle, and for setting Property
 * values, on top of AppSuiteAnalyticsManager.
 */
package cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics

import android.os.Bundle
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.property.Property

interface AnalyticsManager : AppSuiteAnalyticsManager {
    fun logEvent(event: Event)
    fun logEvent(event: Event, message: String?)
    fun logEvent(event: Event, bundle: Bundle?)
    fun setProperty(property: Property)
}
