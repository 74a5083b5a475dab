/*
 * Implements the web view router with the Navigation component, looking up the controller from the
 * given fragment on each call.
 */
package cz.mitalor.feature.aa.registerwithsponsorid

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cz.mitalor.feature.aa.registerwithsponsorid.presentation.ui.fragment.AAWebViewFragmentDirections

class AAWebViewRouterRouterImpl : AAWebViewRouterRouter {

  override fun navigateUp(fragment: Fragment) {
    // The returned Boolean is ignored, so nothing signals when there is no destination to go up
    // to.
    fragment.findNavController().navigateUp()
  }

  override fun openPdp(fragment: Fragment, conceptCode: String, productCode: String, thumbnailWidth: Int,
      thumbnailQuality: Int) {
    val navController = fragment.findNavController()
    // The arguments are positional, so their order must match the arguments declared for the toPdp
    // action.
    val action = AAWebViewFragmentDirections.toPdp(conceptCode, productCode, thumbnailWidth, thumbnailQuality)
    navController.navigate(action)
  }
}
