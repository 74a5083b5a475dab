/*
 * Scan entry point taking a market, locale and bitmap, plus an onDestroy hook.
 */
package cz.mitalor.feature.scanner.legacy.flow

import android.graphics.Bitmap

interface ScanningFlow {

    fun sendData(market: String?, locale: String?, bitmap: Bitmap?)
    fun onDestroy()
}
