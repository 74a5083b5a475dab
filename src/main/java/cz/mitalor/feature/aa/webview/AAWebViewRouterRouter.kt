/*
 * Declares the navigation a web view screen needs: going back, launching an external intent, and
 * opening a product detail page.
 */
package cz.mitalor.feature.aa.webview

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

interface AAWebViewRouterRouter {
    fun navigateUp(fragment: Fragment)

    fun openIntent(activity: Activity, intent: Intent)

    fun openPdp(
        fragment: Fragment,
        productCode: String,
        thumbnailWidth: Int,
        thumbnailQuality: Int,
    )
}
