/*
 * Sends events and user properties to Firebase. The message and bare logEvent overloads both end
 * in the Bundle overload, which logs under the enum's eventName. setProperty writes each property
 * twice, as a Crashlytics custom key and as an Analytics user property. App-suite events log with
 * the app id under a fixed bundle key, and logAppsInstalled turns an installed-apps map into
 * properties and sets each in turn.
 */
package cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteEvent
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.property.AppInstalledProperty
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.property.Property
import javax.inject.Inject

class AnalyticsManagerImpl @Inject constructor(
    context: Context
) : AnalyticsManager {

    companion object {
        private const val BUNDLE_ID = "bundle_id"
    }

    private val analytics = FirebaseAnalytics.getInstance(context)
    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun logEvent(event: Event) {
        // The cast selects the String overload, so a bare event still gets a Bundle, one whose
        // message entry is null.
        logEvent(event, null as String?)
    }

    override fun logEvent(event: Event, message: String?) {
        val bundle = Bundle().apply {
            putString("message", message)
        }
        logEvent(event, bundle)
    }

    override fun setProperty(property: Property) {
        crashlytics.setCustomKey(property.propertyKey, property.property)
        analytics.setUserProperty(property.propertyKey, property.property)
    }

    override fun logEvent(event: Event, bundle: Bundle?) {
        analytics.logEvent(event.eventName, bundle)
    }

    override fun logAscEvent(event: AppSuiteEvent, appId: String) {
        val bundle = Bundle().apply {
            putString(BUNDLE_ID, appId)
        }

        analytics.logEvent(event.eventName, bundle)
    }

    override fun logAppsInstalled(apps: Map<String, Boolean>) {
        val properties = AppInstalledProperty.getPropertiesFromAppIds(apps)
        for (property in properties) {
            setProperty(property)
        }
    }
}
