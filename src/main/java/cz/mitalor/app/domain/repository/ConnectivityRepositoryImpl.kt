/*
 * Reads network state from the system connectivity service. Below Android M it uses the older
 * active network info; from M on it uses the capabilities of the active network. Every path that
 * finds no service or no network ends as false.
 */
package cz.mitalor.app.domain.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * The context is fetched through a function each time a method runs, not stored by this class.
 */
class ConnectivityRepositoryImpl(private val getContext: () -> Context) : ConnectivityRepository {

    // Polls the connection state every 5 seconds
    override fun isConnected() =
        (getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            .let { manager ->
                Observable.interval(0, 5000, TimeUnit.MILLISECONDS)
                    .map {
                        // The interval starts with zero delay, so the first value comes at once.
                        // If the service is missing, every tick yields false.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            manager?.activeNetworkInfo?.isConnected ?: false
                        } else {
                            // The network counts as connected when the active network reports
                            // internet capability; if there is no active network, the result is
                            // false.
                            manager?.getNetworkCapabilities(manager.activeNetwork)
                                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                ?: false
                        }
                    }
            }

    override fun isUsingWifi(): Boolean =
        (getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager).let { manager ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // This requires both an active connection and the Wi-Fi type.
                manager?.activeNetworkInfo?.let { networkInfo ->
                    networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
                }
            } else {
                // A null from either branch, such as when there is no active network, falls
                // through to the false default below.
                manager?.getNetworkCapabilities(manager.activeNetwork)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            }
        } ?: false
}
