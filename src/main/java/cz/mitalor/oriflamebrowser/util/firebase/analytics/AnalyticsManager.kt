/*
 * Declares the analytics contract: logging Event values with an optional message or Bundle, and
 * setting user properties.
 */
package cz.mitalor.oriflamebrowser.util.firebase.analytics

import android.os.Bundle

import cz.mitalor.oriflamebrowser.util.firebase.analytics.property.Property

interface AnalyticsManager: AppSuiteAnalyticsManager {
    fun logEvent(event: Event)
    fun logEvent(event: Event, message: String?)
    fun logEvent(event: Event, bundle: Bundle?)
    fun setProperty(property: Property)
}
