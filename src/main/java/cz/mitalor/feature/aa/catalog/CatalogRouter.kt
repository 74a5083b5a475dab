/*
 * Navigation contract for the catalog screen: go back, start an external intent, or open the
 * product detail screen for a product code with thumbnail width and quality values.
 */
package cz.mitalor.feature.aa.catalog

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

interface CatalogRouter {
    fun navigateUp(
        fragment: Fragment
    )

    fun openIntent(
        activity: Activity,
        intent: Intent,
    )

    fun openPdp(
        fragment: Fragment,
        productCode: String,
        thumbnailWidth: Int,
        thumbnailQuality: Int
    )
}
