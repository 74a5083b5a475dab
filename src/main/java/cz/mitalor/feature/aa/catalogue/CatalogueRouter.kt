/*
 * Declares the catalogue's navigation operations, each taking the calling fragment. For
 * openCataloguePageDetail, sharedElements defaults to null, which means no shared element
 * transition.
 */
package cz.mitalor.feature.aa.catalogue

import android.view.View
import androidx.fragment.app.Fragment

interface CatalogueRouter {
  fun navigateUp(fragment: Fragment)
  fun openWebView(fragment: Fragment, url: String)
  fun openChooseProduct(fragment: Fragment, conceptCode: String)
  fun openPdp(fragment: Fragment, conceptCode: String, thumbnailWidth: Int, thumbnailQuality: Int)
  fun openCataloguePageDetail(fragment: Fragment, pageIndex: Int, hasProducts: Boolean, thumbnailWidth: Int, thumbnailQuality: Int, sharedElements: Map<View, String>? = null)
}
