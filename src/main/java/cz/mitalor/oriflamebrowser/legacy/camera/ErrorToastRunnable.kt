/*
 * Shows the translated camera-scan error as a toast when run; ScannerFragment posts it to the main
 * looper after a camera error.
 */
package cz.mitalor.oriflamebrowser.legacy.camera

import android.content.Context

import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.util.Util
import cz.mitalor.translations.Translator

internal class ErrorToastRunnable(private val context: Context) : Runnable {

    override fun run() {
        Util.showToast(context, Translator.get(context).getString(R.string.error_camera_not_possible_to_scan))
    }
}
