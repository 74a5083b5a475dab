/*
 * Defines the navigation contract for the web view screen: going back, or opening a product detail
 * page.
 */
package cz.mitalor.feature.aa.registerwithsponsorid

import androidx.fragment.app.Fragment

interface AAWebViewRouterRouter {
  fun navigateUp(fragment: Fragment)
  fun openPdp(fragment: Fragment, conceptCode: String, productCode: String, thumbnailWidth: Int, thumbnailQuality: Int)
}
