/*
 * Navigation actions for scanner screens: going back, launching AR with a locale and translations,
 * and opening multi-product or a web view.
 */
package cz.mitalor.feature.scanner

import android.app.Activity
import androidx.fragment.app.Fragment

interface ScannerRouter {
    fun navigateUp(fragment: Fragment)
    fun openAR(activity: Activity, locale: String, translations: Map<String, String>)
    fun openMultiProduct(fragment: Fragment)
    fun openWebView(fragment: Fragment, url: String)
}
