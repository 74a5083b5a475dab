/*
 * Names web pages by their relative URL paths, written without a leading slash.
 */
package cz.mitalor.feature.browser.domain.model

enum class WebScreens(val path: String) {
    Dashboard("MobileAppPages/BeautyAppDashboard"),
    Products("products"),
    Basket("shopping/basket"),
    Register("mypages/network/recruit/register-new-consultant");
}
