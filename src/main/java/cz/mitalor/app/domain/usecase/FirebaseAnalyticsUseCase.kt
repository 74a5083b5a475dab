/*
 * Sends screen views and named events to Firebase Analytics, and adds the stored market and
 * consultant to each named event.
 */
package cz.mitalor.app.domain.usecase

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import cz.mitalor.app.domain.repository.UserPropertyRepository

class FirebaseAnalyticsUseCase(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val userPropertyRepository: UserPropertyRepository
) : AnalyticsUseCase {

    override fun setCurrentScreen(activity: Activity, name: String) {
        // Reports the screen as a SCREEN_VIEW event whose class parameter is the activity's simple
        // class name, for example "MainActivity".
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        })
    }

    /**
     * Each event also carries the market and consultant that FirebaseAnalyticsPropertyUseCase
     * stored last, under the same keys as the user properties.
     */
    override fun logEvent(name: String, bundle: Bundle) {
        // The caller's bundle is changed in place. When the market or the consultant number is
        // null, that key is simply not added.
        userPropertyRepository.marketId?.let { bundle.putString("market_tenant", it) }
        // The consultant number is stored as a string, so 42 is sent as "42".
        userPropertyRepository.consultantNumber?.let { bundle.putString("consultant_id", it.toString()) }
        firebaseAnalytics.logEvent(name, bundle)
    }
}
