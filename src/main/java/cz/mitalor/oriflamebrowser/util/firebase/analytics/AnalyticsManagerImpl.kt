/*
 * Sends events and user properties to Firebase Analytics through one instance obtained from the
 * injected Context. The message overload and the no-argument overload wrap their input in a Bundle
 * and pass it to the Bundle overload. logAppsInstalled turns an app-id map into properties and
 * sets each one.
 */
package cz.mitalor.oriflamebrowser.util.firebase.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteEvent
import cz.mitalor.oriflamebrowser.util.firebase.analytics.property.AppInstalledProperty
import cz.mitalor.oriflamebrowser.util.firebase.analytics.property.Property

import javax.inject.Inject

class AnalyticsManagerImpl @Inject constructor(
        context: Context
): AnalyticsManager {

    private val analytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(event: Event, message: String?) {
        val bundle = Bundle().apply {
            putString(MESSAGE, message)
        }
        logEvent(event, bundle)
    }

    override fun logEvent(event: Event, bundle: Bundle?) {
        analytics.logEvent(event.eventName, bundle)
    }

    override fun logEvent(event: Event) {
        // The cast selects the String? overload, so even with no message a Bundle is built holding
        // the message key with a null value.
        logEvent(event, null as String?)
    }

    override fun setProperty(property: Property) {
        analytics.setUserProperty(property.propertyKey, property.property)
    }

    override fun logAppsInstalled(apps: Map<String, Boolean>) {
        AppInstalledProperty.getPropertiesFromAppIds(apps).forEach {property ->
            setProperty(property)
        }
    }

    override fun logAscEvent(event: AppSuiteEvent, appId: String) {
        // This call hands the AppSuiteEvent's name straight to Firebase, with a Bundle whose only
        // entry is bundle_id.
        Bundle().apply {
            putString(BUNDLE_ID, appId)
            analytics.logEvent(event.eventName, this)
        }
    }

    companion object {
        private const val MESSAGE = "message"
        private const val BUNDLE_ID = "bundle_id"
    }
}
