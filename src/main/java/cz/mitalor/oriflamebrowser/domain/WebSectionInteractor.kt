/*
 * Maps URLs to WebSection values by their paths. A path counts when it starts with a section's
 * default suffix, or equals it for the default-URL check, either directly or after the country
 * segment from CountryInteractor. Malformed URLs are logged through CrashLogger and treated as no
 * match.
 */
package cz.mitalor.oriflamebrowser.domain

import cz.mitalor.oriflamebrowser.manager.WebSection
import cz.mitalor.oriflamebrowser.util.CrashLogger
import java.net.MalformedURLException
import java.net.URL

class WebSectionInteractor(
    private val countryInteractor: CountryInteractor
) {

    fun convertUrlToWebSection(url: String): WebSection? {
        var result: WebSection? = null

        if (url.isEmpty()) return null

        try {
            val path = URL(url).path

            // The first section in declaration order wins, because this is a prefix match. With
            // country "cz" and suffix "shop", the path "/cz/shop/item" matches, and so does
            // "/shop/item".
            result = WebSection.values().firstOrNull {
                path.startsWith("/${countryInteractor.country}/${it.defaultUrlSuffix}") || path.startsWith("/${it.defaultUrlSuffix}")
            }
        } catch (e: MalformedURLException) {
            // A malformed URL is logged, and result stays null.
            CrashLogger.logException(WebSection::class.java.simpleName, "", e)
        }

        return result
    }

    fun isUrlDefaultUrlForWebSection(url: String, section: WebSection): Boolean {
        if (url.isEmpty()) return false

        return try {
            val path = URL(url).path
            // Requires an exact match, so "/cz/shop" matches while "/cz/shop/item" or a trailing
            // slash does not.
            path == "/${section.defaultUrlSuffix}" || path == "/${countryInteractor.country}/${section.defaultUrlSuffix}"
        } catch (e: MalformedURLException) {
            CrashLogger.logException(TAG, "isUrlDefaultUrl: $url", e)
            false
        }
    }
}

private const val TAG = "WebSectionFactory"
