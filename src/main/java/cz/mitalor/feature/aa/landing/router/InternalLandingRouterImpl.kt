/*
 * Implements the landing feature's navigation through the NavController found from the fragment
 * passed in. Each generated Directions class only holds the actions of its own screen, so most
 * methods choose the NavDirections by the caller's runtime type, and an unknown caller gets no
 * navigation. Some methods catch IllegalArgumentException from navigate and log it, and others let
 * it reach the caller. openScanner first reads the selected market, and openPdp logs an analytics
 * event before it navigates.
 */
package cz.mitalor.feature.aa.landing.router

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.androidextensions.activity.openMailApp
import cz.mitalor.base.androidextensions.activity.openPhoneApp
import cz.mitalor.base.logger.Logger
import cz.mitalor.feature.aa.landing.R
import cz.mitalor.feature.aa.landing.presentation.ui.fragment.DialogAAFragmentProductLaunchPopUp
import cz.mitalor.feature.aa.landing.presentation.ui.fragment.DialogAAFragmentProductLaunchPopUpDirections
import cz.mitalor.feature.aa.landing.presentation.ui.fragment.LandingFragment
import cz.mitalor.feature.aa.landing.presentation.ui.fragment.LandingFragmentDirections
import cz.mitalor.feature.aa.landing.presentation.ui.fragment.ProductsSearchFragment
import cz.mitalor.feature.aa.landing.presentation.ui.fragment.ProductsSearchFragmentDirections
import cz.mitalor.feature.analytics.domain.model.EventAaProductDetailOpened
import cz.mitalor.feature.scanner.legacy.ScannerFragment
import cz.mitalor.feature.scanner.legacy.ScannerFragmentArgs
import cz.mitalor.feature.scanner.legacy.multiproduct.MultiProductFragment

class InternalLandingRouterImpl(
    private val marketSelectionRepository: MarketSelectionRepository
) : InternalLandingRouter {

    /**
     * The market's id and locale become the scanner's arguments. If getMarket signals an error,
     * Logger.e receives it and no navigation happens.
     */
    override fun openScanner(fragment: Fragment) {
        // The stored market is read at once, on the caller's thread.
        marketSelectionRepository.getMarket().subscribe({ market ->
            fragment.findNavController().navigate(
                R.id.scannerFragment, ScannerFragmentArgs.Builder(market.marketId, market.locale).build().toBundle()
            )
        }, Logger::e)
    }

    override fun openWebView(fragment: Fragment, url: Uri, isRegistrationUrl: Boolean) {
        // An empty Uri is logged as an IllegalStateException, not thrown, and the method returns
        // before any navigation.
        if (url == Uri.EMPTY) {
            Logger.e(IllegalStateException("Trying to load Uri.EMPTY"))
            return
        }
        // For example, a LandingFragment with isRegistrationUrl = true goes to
        // toRegistrationWebview. The pop-up dialog always uses its plain toWebview action and
        // ignores the flag.
        val navDirections: NavDirections? = when (fragment) {
            is LandingFragment ->
                if (isRegistrationUrl) {
                    LandingFragmentDirections.toRegistrationWebview(url)
                } else {
                    LandingFragmentDirections.toWebview(url)
                }

            is DialogAAFragmentProductLaunchPopUp ->
                DialogAAFragmentProductLaunchPopUpDirections.toWebview(url)

            else -> null
        }
        // A null result, from any other fragment type, skips navigation without logging.
        navDirections?.let {
            fragment.findNavController().navigate(it)
        }
    }

    override fun openPbs(fragment: Fragment) {
        // NavController.navigate throws IllegalArgumentException when the action cannot be
        // resolved from the current destination. Here that exception is logged instead of
        // crashing.
        try {
            fragment.findNavController().navigate(LandingFragmentDirections.toPbs())
        } catch (e: IllegalArgumentException) {
            Logger.e(e)
        }
    }

    override fun openLoginFragment(fragment: Fragment) {
        // isFromAA = true tells the login screen it was opened from this flow. Unlike openPbs,
        // this call is not guarded, so a navigate failure reaches the caller.
        fragment.findNavController().navigate(LandingFragmentDirections.toLogin().setIsFromAA(true))
    }

    override fun openBrandPage(fragment: Fragment, id: String) {
        // LandingFragmentDirections is used whatever the caller's type, so the caller must be on a
        // destination that has this action.
        fragment.findNavController().navigate(LandingFragmentDirections.toBrand(id))
    }

    /**
     * Both mail and phone simply delegate to the Activity extension functions of the same name.
     */
    override fun openMailApp(activity: Activity, email: String) = activity.openMailApp(email)

    override fun openPhoneApp(activity: Activity, phoneNumber: String) =
        activity.openPhoneApp(phoneNumber)

    override fun openChooseProduct(fragment: Fragment, conceptCode: String) {
        // Callers other than the landing and search fragments get null, and nothing happens.
        val navDirections: NavDirections? = when (fragment) {
            is LandingFragment -> LandingFragmentDirections.toChooseProduct(conceptCode)
            is ProductsSearchFragment ->
                ProductsSearchFragmentDirections.toChooseProduct(conceptCode)
            else -> null
        }
        navDirections?.let {
            fragment.findNavController().navigate(it)
        }
    }

    override fun openProductLaunchPopUp(fragment: Fragment) {
        try {
            fragment.findNavController().navigate(LandingFragmentDirections.toPopUp())
        } catch (e: IllegalArgumentException) {
            Logger.e(e)
        }
    }

    /**
     * Opens PDP page
     */
    override fun openPdp(
        fragment: Fragment,
        productCode: String,
        thumbnailWidth: Int,
        thumbnailQuality: Int
    ) {
        // analytics source is sent as an empty string
        EventAaProductDetailOpened("", productCode).log()

        // The scanner and multi-product fragments reuse the landing screen's toPdp action. The
        // analytics event above is logged before this check, so it is recorded even when the else
        // branch leads to no navigation.
        val navDirections: NavDirections? = when (fragment) {
            is LandingFragment -> LandingFragmentDirections.toPdp(
                productCode,
                thumbnailWidth,
                thumbnailQuality
            )
            is ProductsSearchFragment -> ProductsSearchFragmentDirections.toPdp(
                productCode,
                thumbnailWidth,
                thumbnailQuality
            )
            is DialogAAFragmentProductLaunchPopUp -> DialogAAFragmentProductLaunchPopUpDirections.toPdp(
                productCode,
                thumbnailWidth,
                thumbnailQuality
            )
            is ScannerFragment, is MultiProductFragment -> LandingFragmentDirections.toPdp(productCode, thumbnailWidth, thumbnailQuality)
            else -> null
        }


        navDirections?.let {
            fragment.findNavController().navigate(it)
        }
    }

    /**
     *
     * Opens search page
     *
     * @param fragment
     * @param extras
     */
    override fun openSearch(fragment: Fragment, extras: FragmentNavigator.Extras) {
        try {
            // The extras, such as shared-element mappings, are passed to the navigator together
            // with the action.
            fragment.findNavController().navigate(LandingFragmentDirections.toSearch(), extras)
        } catch (e: IllegalArgumentException) {
            Logger.e(e)
        }

    }

    override fun navigateUp(fragment: Fragment) {
        // The Boolean result of navigateUp, which tells whether anything was popped, is ignored.
        fragment.findNavController().navigateUp()
    }

}
