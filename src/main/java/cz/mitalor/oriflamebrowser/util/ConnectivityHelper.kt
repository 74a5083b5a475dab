package cz.mitalor.oriflamebrowser.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object ConnectivityHelper {
    /**
     * Checks whether the device is connected to Wi-Fi.
     *
     * @param context Context On which Wi-Fi is going to be verified
     * @return Boolean whether the active network is Wi-Fi
     */
    fun isUsingWifi(context: Context): Boolean {
        val connService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        // activeNetwork exists only from M (API 23), so older devices use the NetworkInfo type.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val networkInfo = connService?.activeNetworkInfo

            // A Wi-Fi network that is still connecting or already disconnected counts as not
            // Wi-Fi.
            networkInfo != null
                    && networkInfo.isConnected
                    && networkInfo.type == ConnectivityManager.TYPE_WIFI
        } else {
            val netInfo = connService?.activeNetwork
            val networkCapabilities = connService?.getNetworkCapabilities(netInfo)

            // A missing service, no active network or null capabilities all give false.
            networkCapabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } ?: false
        }
    }
}
