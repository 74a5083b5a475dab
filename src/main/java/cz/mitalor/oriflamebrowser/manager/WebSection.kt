/*
 * Lists the pager sections, each with the URL suffix it loads by default; the first is the
 * default.
 */
package cz.mitalor.oriflamebrowser.manager

enum class WebSection(val defaultUrlSuffix: String) {
    // order determines the default position in pager
    S_HOMEPAGEPRO("MobileAppPages/BeautyAppDashboard"),
    S_PRODUCTS("products"),
    S_BASKET("shopping/basket"),
    S_REGISTER("mypages/network/recruit/register-new-consultant"),
    S_USERPRO("MobileAppPages/MyPage");

    companion object {
        /**
         * The first constant, which is also pager position 0.
         */
        val default = S_HOMEPAGEPRO
    }
}
