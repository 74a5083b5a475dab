/*
 * Declares the brand screen's navigation actions: product detail or product choice for a concept
 * code, going up, and an external browser.
 */
package cz.mitalor.feature.aa.brand

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment

interface BrandRouter {
  fun openPdp(
    fragment: Fragment,
    conceptCode: String,
    thumbnailWidth: Int,
    thumbnailQuality: Int
  )

  fun openChooseProduct(fragment: Fragment, conceptCode: String)

  fun navigateUp(fragment: Fragment)

  fun openExternalBrowser(activity: Activity, uri: Uri)
}
