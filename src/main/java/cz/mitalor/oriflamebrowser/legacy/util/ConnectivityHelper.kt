/*
 * Reports whether the active network uses Wi-Fi. It uses the legacy network-info API before
 * Android M and network capabilities from M on.
 */
package cz.mitalor.oriflamebrowser.legacy.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object ConnectivityHelper {

    fun isUsingWifi(context: Context): Boolean {
        var result = false
        // The safe cast leaves `cm` null if the service is missing, and the result then stays
        // false.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                cm?.run {
                    cm.activeNetworkInfo?.run {
                        // The legacy path also requires the network to be connected. The
                        // capabilities path checks only the transport.
                        if (isConnected && type == ConnectivityManager.TYPE_WIFI) {
                            result = true
                        }
                    }
                }
            }
            else -> {
                cm?.run {
                    // If there is no active network, there are no capabilities, and the result
                    // stays false.
                    cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                        when {
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                result = true
                            }
                        }
                    }
                }
            }
        }
        return result
    }
}
