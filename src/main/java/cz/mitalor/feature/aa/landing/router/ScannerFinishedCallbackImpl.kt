/*
 * Answers a scanner concept match by opening the product detail page through the router, passing
 * the concept code, the current screen width and a fixed card height of 80.
 */
package cz.mitalor.feature.aa.landing.router

import androidx.fragment.app.Fragment

import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.feature.scanner.ScannerFinishedCallback

class ScannerFinishedCallbackImpl(
    private val router: InternalLandingRouter,
    private val screenSizeHelper: ScreenSizeHelper
) : ScannerFinishedCallback {

    override fun onConceptMatched(fragment: Fragment, conceptCode: String, url: String) =
        router.openPdp(fragment, conceptCode, screenSizeHelper.getScreenWidth(), CARD_HEIGHT)

    companion object {
        private const val CARD_HEIGHT = 80
    }
}
