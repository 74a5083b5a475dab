/*
 * Contract for reporting the current screen of an Activity and logging named analytics events.
 */
package cz.mitalor.app.domain.usecase

import android.app.Activity
import android.os.Bundle

interface AnalyticsUseCase {

    fun setCurrentScreen(activity: Activity, name: String)

    fun logEvent(name: String, bundle: Bundle)
}
