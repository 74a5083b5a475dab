/*
 * Reports whether the active network uses Wi-Fi by asking the system ConnectivityManager on every
 * call. The API level decides which query is used.
 */
package cz.mitalor.feature.browser.domain.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

/**
 * The lambda is invoked on each check, so no Context is held between calls.
 */
internal class ConnectivityRepositoryImpl(
    private val contextProvider: () -> Context
) : ConnectivityRepository {

    override fun isUsingWifi(): Boolean {
        // A missing or wrongly typed service gives null, and then both branches return false.
        val connivityManager =
            contextProvider().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Below API 23 the type of the older NetworkInfo is checked, because activeNetwork only
        // exists from API 23.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val activeNetwork: NetworkInfo? = connivityManager?.activeNetworkInfo
            activeNetwork?.isConnected == true && activeNetwork.type == ConnectivityManager.TYPE_WIFI
        } else {
            val network = connivityManager?.activeNetwork
            val capabilities = connivityManager?.getNetworkCapabilities(network)
            // Only the Wi-Fi transport is tested here, without the explicit isConnected check of
            // the older branch.
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }
    }
}
