/*
 * Maps URLs to web sections by comparing their path with each section's suffix from
 * WebSectionUrlMapper, with or without the session's country code in front. It also tests whether
 * a URL path ends with a given section's suffix.
 */
package cz.mitalor.oriflamebrowser.legacy.domain

import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.manager.WebSection
import cz.mitalor.oriflamebrowser.legacy.mapper.WebSectionUrlMapper
import java.net.MalformedURLException
import java.net.URI
import java.net.URL

class WebSectionInteractor(
    private val countryInteractor: CountryInteractor,
    private val webSectionUrlMapper: WebSectionUrlMapper
) {

    fun convertUrlToWebSection(url: String): WebSection? {
        try {
            val urlPath = URL(url).path

            // A path may or may not start with the country code, so both prefixes are checked.
            for (webSection in WebSection.values()) {
                val urlPrefixWithLangWithSlash = "/${countryInteractor.getCountry()}/${webSectionUrlMapper.getUrlSuffix(webSection)}"
                val fragmentedUrlPart = webSectionUrlMapper.getUrlSuffix(webSection)
                val urlPrefixWithoutLangWithSlash = "/$fragmentedUrlPart"

                // The first section in enum order that matches wins; with country cz and suffix
                // catalog, the path /cz/catalog/item matches.
                if (urlPath.startsWith(urlPrefixWithLangWithSlash) || urlPath.startsWith(urlPrefixWithoutLangWithSlash)) {
                    return webSection
                }
            }
        } catch (e: MalformedURLException) {
            // A malformed URL is logged and the method returns null.
            LegacyApp.logger.logException(WebSection::class.java.simpleName, "", e)
        }
        return null
    }

    fun isUrlDefaultUrlForWebSection(url: String, section: WebSection): Boolean {
        // URI.create throws IllegalArgumentException on invalid syntax, which this method does not
        // catch.
        val urlPath = URI.create(url).path
        val segment = webSectionUrlMapper.getUrlSuffix(section)
        return urlPath.endsWith(segment)
    }

}
