/*
 * Reports AR support only when ARCore says the device is supported and its OpenGL ES version is at
 * least 3.0. The context is fetched through getContext, and nothing is cached, so every read of
 * isSupported checks both again.
 */
package cz.mitalor.feature.scanner.domain.usecase

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.google.ar.core.ArCoreApk

class CheckARSupportedImpl(
    private val getContext: () -> Context
) : CheckARSupported {

    override val isSupported: Boolean
        get() = isArCoreAvailable() && isGlEs3Supported()

    fun isArCoreAvailable(): Boolean {
        val availability = ArCoreApk.getInstance()
            .checkAvailability(getContext())
        return availability.isSupported
    }

    fun isGlEs3Supported(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false
        }
        val openGlVersionString =
            (getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .deviceConfigurationInfo
                .glEsVersion

        // A version string such as "3.2" parses to 3.2 and passes, while "2.0" fails.
        return openGlVersionString.toDouble() >= MIN_OPENGL_VERSION
    }

    private companion object {
        const val MIN_OPENGL_VERSION = 3.0
    }
}
