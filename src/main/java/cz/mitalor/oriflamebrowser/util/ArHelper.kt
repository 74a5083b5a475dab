/*
 * Decides whether the device can run the AR features by requiring both ARCore support and a
 * Sceneform-capable system: Android N or newer with OpenGL ES 3.0 or higher.
 */
package cz.mitalor.oriflamebrowser.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.google.ar.core.ArCoreApk

object ArHelper {
    private const val MIN_OPENGL_VERSION = 3.0

    fun checkIsSupportedDevice(context: Context): Boolean {
        return isArCoreSupported(context) && isSceneformSupported(context)
    }

    private fun isArCoreSupported(context: Context): Boolean {
        return ArCoreApk.getInstance().checkAvailability(context).isSupported
    }

    private fun isSceneformSupported(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false
        }
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val openGlVersionString = activityManager.deviceConfigurationInfo
                .glEsVersion
        // The reported version string is parsed as a number, so "3.1" gives 3.1, which passes, and
        // "2.0" fails.
        return openGlVersionString.toDouble() >= MIN_OPENGL_VERSION
    }
}
