/*
 * Picks the relative URL suffix for each web section and can swap a remote URL for a bundled local
 * asset page. The two constructor lambdas are read on every call, so a change in customer status
 * or the two-tab flag takes effect on the next lookup without rebuilding the mapper.
 */
package cz.mitalor.oriflamebrowser.legacy.mapper

import cz.mitalor.oriflamebrowser.legacy.manager.WebSection
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class WebSectionUrlMapper(
        private val isVipCustomer: () -> Boolean,
        private val twoTabEnabled: () -> Boolean
) {

    fun getUrlSuffix(section: WebSection): String {
        return when (section) {
            // VIP customers get the local asset dashboard; everyone else gets the remote page
            // path.
            WebSection.S_HOMEPAGEPRO -> if (isVipCustomer()) NativeScreenUrl.DASHBOARD.url
            else "MobileAppPages/BeautyAppDashboard"
            WebSection.S_PRODUCTS -> "products"
            WebSection.S_BASKET -> "shopping/basket"
            WebSection.S_REGISTER -> if (twoTabEnabled()) NativeScreenUrl.TWO_TAP_REGISTRATION.url
            else "mypages/network/recruit/register-new-consultant"
            WebSection.S_USERPRO -> if (isVipCustomer()) NativeScreenUrl.MYPAGE.url
            else "MobileAppPages/MyPage"
        }
    }

    fun overrideRemoteUrlIfNeeded(url: String): String {
        // Decoding first lets an asset URL be found even when it is percent-encoded inside the
        // remote URL, for example as a query parameter.
        val decodedUrl = URLDecoder.decode(url, StandardCharsets.UTF_8.name())

        // Entries are tested in declaration order, and the first match wins. If nothing matches,
        // the original URL is returned, still encoded.
        NativeScreenUrl.values().forEach {
            if (decodedUrl.contains(it.url)) return it.url
        }

        return url
    }

    enum class NativeScreenUrl(val url: String) {
        DASHBOARD("file:///android_asset/internaldashboard.html"),
        MYPAGE("file:///android_asset/internalmypage.html"),
        TWO_TAP_REGISTRATION("file:///android_asset/internalregistration.html")
    }
}
