package cz.mitalor.feature.notificationlist.utils.ext

import android.os.Bundle

/**
 * Wrapper for analytics.
 */
interface AnalyticsDelegate {

    /**
     * Log analytics event.
     * @param parametersBundle Bundle with parameters.
     */
    fun log(eventName: String, parametersBundle: Bundle)
}
