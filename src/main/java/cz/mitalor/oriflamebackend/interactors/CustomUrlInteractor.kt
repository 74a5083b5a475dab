/*
 * Keeps a mutable set of base, API, identity and e-shop URLs that supply the templates of the
 * shared URL interactor base class. Callers change them through setCustomUrls, which rebuilds the
 * derived URLs from one CustomUrls bundle and records whether that bundle differs from the
 * defaults.
 */
package cz.mitalor.oriflamebackend.interactors

import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.GlobalApiConfig

class CustomUrlInteractor(
        backendConfig: BackendConfig,
        globalConfig: GlobalApiConfig? = null
) : AbstractUrlInteractor(backendConfig, globalConfig) {

    /**
     * True only after a non-null bundle with at least one non-default value is applied. Passing
     * null leaves the flag unchanged.
     */
    internal var customUrlsModified = false
    var DEFAULT_BASE_URL: String = "https://XX.brand.example/"
    var becomeConsultantUrl: String = DEFAULT_BASE_URL + "business-opportunity/become-consultant"
    var termsUrl: String = DEFAULT_BASE_URL + "terms-and-conditions/brand-app"
    var apiUrl: String = DEFAULT_BASE_URL + "api/online/APP/"
    var pathPrefix = ""
    var identityUrl: String = "https://identityXX.brand.example/identity"
    var globalMarketAuthority = "cc.brand.example"
    var eshopApiUrl = "https://XX-eshop.brand.example/"

    /**
     * Both getters read the current field on every access, so they reflect later setCustomUrls
     * calls.
     */
    override val baseUrlTemplate: String get() = DEFAULT_BASE_URL
    override val sitecoreUrlTemplate: String get() = apiUrl

    /**
     * A null argument resets every URL to the CustomUrls defaults without touching
     * customUrlsModified.
     */
    fun setCustomUrls(customUrls: CustomUrls?) {
        val urls = customUrls ?: CustomUrls()

        // The modified flag is only updated when custom URLs are actually given
        if (customUrls != null) {
            customUrlsModified = !urls.areUrlsDefault()
        }

        DEFAULT_BASE_URL = urls.baseUrl
        // These are plain strings, not getters, so they must be rebuilt after DEFAULT_BASE_URL
        // changes or they would keep the old base.
        becomeConsultantUrl = DEFAULT_BASE_URL + "business-opportunity/become-consultant"
        termsUrl = DEFAULT_BASE_URL + "terms-and-conditions/brand-app"
        apiUrl = DEFAULT_BASE_URL + "api/online/APP/"
        globalMarketAuthority = urls.globalMarketAuthority
        identityUrl = urls.defaultIdentityUrl
        eshopApiUrl = urls.eshopApiUrl
    }

    class CustomUrls(
            var globalMarketAuthority: String = "cc.brand.example",
            var baseUrl: String = "https://XX.brand.example/",
            var defaultIdentityUrl: String = "https://identityXX.brand.example/identity",
            var eshopApiUrl: String = "https://XX-eshop.brand.example/"
    ) {
        /**
         * Compares all four fields with a fresh default instance, so a bundle built only from
         * default arguments returns true.
         */
        fun areUrlsDefault(): Boolean {
            val defaultUrls = CustomUrls()

            return baseUrl == defaultUrls.baseUrl
                    && globalMarketAuthority == defaultUrls.globalMarketAuthority
                    && defaultIdentityUrl == defaultUrls.defaultIdentityUrl
                    && eshopApiUrl == defaultUrls.eshopApiUrl
        }
    }
}
