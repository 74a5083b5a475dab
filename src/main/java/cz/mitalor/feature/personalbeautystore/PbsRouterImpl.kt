/*
 * Carries out each route through the fragment's navigation controller, using a destination id for
 * the detail screen and directions generated from the detail fragment for the other two.
 */
package cz.mitalor.feature.personalbeautystore

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cz.mitalor.feature.personalbeautystore.presentation.ui.fragment.PBSDetailFragmentDirections

class PbsRouterImpl : PbsRouter {

    override fun toPbsDetail(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.to_pbs_detail)
    }

    override fun openPdp(
        fragment: Fragment,
        conceptCode: String,
        thumbnailWidth: Int,
        thumbnailQuality: Int
    ) {
        // The concept code, thumbnail width and thumbnail quality travel as navigation arguments
        // to the product page.
        fragment
            .findNavController()
            .navigate(PBSDetailFragmentDirections.toPdp(conceptCode, thumbnailWidth, thumbnailQuality))
    }

    override fun openChooseProduct(
        fragment: Fragment,
        conceptCode: String
    ) {
        fragment
            .findNavController()
            .navigate(PBSDetailFragmentDirections.toChooseProduct(conceptCode))
    }
}
