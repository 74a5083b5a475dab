/*
 * Implements BrandRouter with the fragment's navigation controller and the generated
 * BrandFragmentDirections actions, logging an analytics event before opening product detail.
 */
package cz.mitalor.feature.aa.brand

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cz.mitalor.base.logger.Logger
import cz.mitalor.feature.aa.brand.presentation.ui.fragment.BrandFragmentDirections
import cz.mitalor.feature.analytics.domain.model.EventAaProductDetailOpened

class BrandRouterImpl : BrandRouter {

	override fun openPdp(
		fragment: Fragment,
		conceptCode: String,
		thumbnailWidth: Int,
		thumbnailQuality: Int
	) {
		// The event is logged before navigating, so it is recorded even if navigate throws.
		EventAaProductDetailOpened(
			conceptCode = conceptCode,
			productCode = "" // no product code is passed from this screen
		).log()
		fragment.findNavController().navigate(
			BrandFragmentDirections.toPdp(
				conceptCode,
				thumbnailWidth,
				thumbnailQuality
			)
		)
	}

	override fun openChooseProduct(fragment: Fragment, conceptCode: String) {
		fragment.findNavController().navigate(
			BrandFragmentDirections.toChooseProduct(
				conceptCode
			)
		)
	}

	override fun navigateUp(fragment: Fragment) {
		// The boolean result of navigateUp is ignored.
		fragment.findNavController().navigateUp()
	}

	override fun openExternalBrowser(activity: Activity, uri: Uri) {
		// Uri.EMPTY is only reported through Logger and nothing is started; any other URI goes to
		// startActivity without further checks.
		if (uri != Uri.EMPTY) {
			activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
		} else {
			Logger.e(IllegalStateException("Trying to load Uri.EMPTY"))
		}
	}
}
