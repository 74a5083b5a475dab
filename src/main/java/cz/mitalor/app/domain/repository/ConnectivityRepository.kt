/*
 * Reports connectivity as a stream and Wi-Fi use as a one-off check.
 */
package cz.mitalor.app.domain.repository

import io.reactivex.rxjava3.core.Observable

interface ConnectivityRepository {
    fun isConnected(): Observable<Boolean>
    fun isUsingWifi(): Boolean
}
