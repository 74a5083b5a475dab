/*
 * Holds the base asset URL and the file names of the bundled local HTML pages.
 */
package cz.mitalor.oriflamebrowser.legacy.util

object FileConstants {

    /**
     * The page names below are relative and are meant to be joined onto this base.
     */
    const val FILE_FRAGMENT_URL = "file:///android_asset/"

    const val FILE_URL_REGISTRATION = "internalregistration.html"
    const val FILE_URL_DASHBOARD_VIP = "internaldashboard.html"
    const val FILE_URL_MYPAGE = "internalmypage.html"
    const val FILE_URL_MULTIPLE_PRODUCTS = "internalmultipleproducts.html"
    const val FILE_URL_AUGMENTED_REALITY = "internalaugmentedreality.html"
    const val FILE_URL_SCANNER = "internalscanner.html"
    const val FILE_URL_NOTIFICATIONS = "internalnotifications.html"
    const val FILE_URL_APP_SUITE = "internalappsuite.html"
}
