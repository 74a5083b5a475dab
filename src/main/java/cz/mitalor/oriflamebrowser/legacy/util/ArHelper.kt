/*
 * Decides whether the device can run the AR feature. It must both report ARCore support and offer
 * OpenGL ES 3.0 or later.
 */
package cz.mitalor.oriflamebrowser.legacy.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.google.ar.core.ArCoreApk

object ArHelper {

    private fun isArCoreSupported(context: Context): Boolean {
        return ArCoreApk.getInstance().checkAvailability(context).isSupported
    }

    private fun isGlEs3Supported(context: Context): Boolean {
        // Below Android N, the device is treated as unsupported whatever its GL version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val configurationInfo = activityManager.deviceConfigurationInfo
            // The version string is parsed as a number, for example "3.2" becomes 3.2, which
            // passes the 3.0 threshold.
            return configurationInfo.glEsVersion.toDouble() >= 3.0
        }

        return false
    }

    /**
     * ARCore is checked first, and the GL check runs only if ARCore reports support.
     */
    fun checkIsSupportedDevice(context: Context) = isArCoreSupported(context) && isGlEs3Supported(context)

}
