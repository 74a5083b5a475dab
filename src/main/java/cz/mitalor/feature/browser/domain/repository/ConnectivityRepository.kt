/*
 * Contract answering whether the active network connection goes over Wi-Fi.
 */
package cz.mitalor.feature.browser.domain.repository

interface ConnectivityRepository {

    fun isUsingWifi(): Boolean
}
