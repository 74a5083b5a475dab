/*
 * Carries out catalogue navigation with the Navigation component. Each method gets the
 * NavController of the given fragment and navigates with a generated direction. Web view, product
 * detail and choose-product use the page detail screen's directions, while page detail uses the
 * catalogue screen's directions. Opening product detail also logs an analytics event first.
 */
package cz.mitalor.feature.aa.catalogue

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import cz.mitalor.feature.aa.catalogue.presentation.ui.fragment.CatalogueFragmentDirections
import cz.mitalor.feature.aa.catalogue.presentation.ui.fragment.CataloguePageDetailFragmentDirections
import cz.mitalor.feature.analytics.domain.model.EventAaProductDetailOpened

class CatalogueRouterImpl : CatalogueRouter {

  override fun navigateUp(fragment: Fragment) {
    fragment.findNavController().navigateUp()
  }

  override fun openWebView(fragment: Fragment, url: String) {
    // The parsed Uri becomes the web view destination's argument.
    Uri.parse(url)?.let {
      fragment.findNavController().navigate(
          CataloguePageDetailFragmentDirections.toWebview(it)
      )
    }
  }

  override fun openPdp(fragment: Fragment, conceptCode: String, thumbnailWidth: Int, thumbnailQuality: Int) {
    // The event is logged before navigating, with an empty product code.
    EventAaProductDetailOpened(conceptCode = conceptCode, productCode = "").log()
    fragment.findNavController().navigate(
        CataloguePageDetailFragmentDirections.toPdp(conceptCode, thumbnailWidth, thumbnailQuality)
    )
  }

  override fun openChooseProduct(fragment: Fragment, conceptCode: String) {
    val direction = CataloguePageDetailFragmentDirections.toChooseProduct(conceptCode)
    fragment.findNavController().navigate(direction)
  }

  override fun openCataloguePageDetail(fragment: Fragment, pageIndex: Int, hasProducts: Boolean, thumbnailWidth: Int, thumbnailQuality: Int, sharedElements: Map<View, String>?) {
    // The direction takes hasProducts last, after thumbnailQuality, even though the method takes
    // it second.
    val direction = CatalogueFragmentDirections.toPageDetail(
        pageIndex,
        thumbnailWidth,
        thumbnailQuality,
        hasProducts
    )
    val navController = fragment.findNavController()
    // When shared elements are given, they are passed as navigator extras mapping each view to its
    // transition name. Otherwise the navigation is plain.
    if (sharedElements != null) {
      navController.navigate(direction, FragmentNavigator.Extras.Builder().addSharedElements(sharedElements).build())
    } else {
      navController.navigate(direction)
    }
  }
}
