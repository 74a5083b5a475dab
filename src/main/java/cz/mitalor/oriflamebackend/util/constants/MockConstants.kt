/*
 * Builds the backend's endpoint URLs from fixed templates, the caller's country or locale and a
 * shared BackendConfig, and also returns fixed path fragments and values through the
 * BackendConstants getters. Templated URLs pass through replaceUrlLocale, which fills the XX
 * marker with a market code. They then pass through addEnvironmentSuffix, which appends a hyphen
 * and the suffix to the first host label, and for Sitecore URLs through replaceUrlAppId, which
 * fills APP with the app id. Instances are shared through getInstance, which swaps in any non-null
 * config, so later URLs follow the latest config. Identity URLs live in mutable fields that the
 * setters change.
 */
package cz.mitalor.oriflamebackend.util.constants

import android.net.Uri
import android.util.Log

import cz.mitalor.oriflamebackend.model.EnvironmentSuffix
import cz.mitalor.oriflamebackend.util.BackendConfig
import cz.mitalor.oriflamebackend.util.LocaleUtils
import cz.mitalor.oriflamebackend.util.StringUtils

/**
 * Singleton.
 * Contains constants used in backend library.
 */

class MockConstants(private var config: BackendConfig?) : BackendConstants {

    /**
     * Changes only this instance's DEFAULT_IDENTITY_URL, which getDefaultIdentityUrl and
     * isIdentityUrlChanged read afterwards.
     */
    override fun setIdentityBaseUrl(url: String) {
        DEFAULT_IDENTITY_URL = url
    }

    /**
     * Runs the same steps as getUrlWithCountry, but any exception yields null instead of being
     * logged and turned into an empty string.
     */
    override fun getEshopUrl(country: String): String? {
        return try {
            var url = replaceUrlLocale(DEFAULT_BASE_URL, country)
            url = addEnvironmentSuffix(url)!!
            return replaceRussianUrl(url)
        } catch (ignore: Exception) {
            null
        }

    }

    override fun getEshopApiUrl(country: String): String {
        return try {
            var url = replaceUrlLocale("https://XX-eshop.shop.example/", country)
            url = addEnvironmentSuffix(url)!!
            return replaceRussianUrl(url)
        } catch (exception: Exception) {
            Log.e(TAG, exception.localizedMessage, exception)
            ""
        }

    }

    override fun getUrlWithCountry(country: String): String {
        return try {
            // DEFAULT_BASE_URL has no XX marker, so the country leaves the host unchanged and only
            // the environment suffix can alter it.
            var url = replaceUrlLocale(DEFAULT_BASE_URL, country)
            url = addEnvironmentSuffix(url)!!
            return replaceRussianUrl(url)
        } catch (exception: Exception) {
            Log.e(TAG, exception.localizedMessage, exception)
            ""
        }

    }

    override fun getEcommerceAccountSendTemporaryPasswordUrl(country: String, username: String): String {
        return try {
            // The username is URI-encoded before it fills the single %s, so characters such as &
            // or spaces cannot break the query string; a failure is logged and yields an empty
            // result.
            val url = getUrlWithCountry(country) + ACCOUNT_API + ACCOUNT_API_SEND_TEMPORARY_PASSWORD + "?loginString=%s&channels[]=Email&channels[]=Sms"
            String.format(url, Uri.encode(username))
        } catch (exception: Exception) {
            Log.e(TAG, exception.localizedMessage, exception)
            ""
        }
    }



    private fun replaceRussianUrl(url: String): String {
        // A plain substring replacement over the whole URL, applied last so it sees the URL after
        // the locale and the suffix are filled in.
        return url.replace("ru.shop.example", "www.shop-ru.example")
    }

    /**
     * Maps the "gb" and "ie" market ids to "uk".
     */

    override fun replaceUkMarket(inputMarketId: String?): String? {
        // The check ignores case, so "GB" and "ie" both give "uk"; null and any other id come back
        // unchanged.
        return if ("gb".equals(inputMarketId, ignoreCase = true) || "ie".equals(inputMarketId, ignoreCase = true)) {
            "uk"
        } else inputMarketId
    }

    override fun isUat(url: String): Boolean {
        // Matches the hyphen-suffix-dot form that addEnvironmentSuffix produces, ignoring case, so
        // a URL built with a uat or stg suffix is detected.
        if (url.lowercase().contains("-uat.")) {
            return true
        }
        return if (url.lowercase().contains("-stg.")) {
            true
        } else false
    }

    override fun getIdentityApiUrl(): String? {
        // Removes every XX marker instead of filling it, so no market code appears in identity
        // hosts, then applies the staging replacement.
        return replaceIdentityStagingSuffix(IDENTITY_API_URL.replace("XX", ""))
    }

    override fun setIdentityApiUrl(url: String) {
        IDENTITY_API_URL = url
    }

    override fun getDefaultIdentityUrl(): String? {
        return replaceIdentityStagingSuffix(DEFAULT_IDENTITY_URL.replace("XX", ""))
    }

    /**
     * Add environment suffix to the URL (if there is any).
     *
     * @param url
     * @return URL with environment suffix or same URL if there's no suffix
     */
    private fun addEnvironmentSuffix(url: String?): String? {
        var newUrl = url
        // A null config means no suffix, so the URL is returned as given.
        val environmentSuffix = config?.environmentSuffix

        // Any missing or empty input or suffix leaves the URL untouched.
        if (newUrl == null || newUrl.isEmpty() || environmentSuffix == null || environmentSuffix.suffix == null || environmentSuffix.suffix.isEmpty()) {
            return newUrl
        }

        val words = newUrl.split(".")
        // Trailing empty pieces are dropped, so "a.b." comes back as "a-uat.b" without its final
        // dot.
        val lastIndex = words.indexOfLast { it.isNotEmpty() }
        val urlDomain = if (lastIndex == -1) emptyList() else words.take(lastIndex + 1)
        val urlDomainArray = urlDomain.toTypedArray()
        urlDomainArray[0] = urlDomainArray[0] + "-" + environmentSuffix.suffix
        newUrl = StringUtils.joinStringArray(urlDomainArray, ".")
        return newUrl
    }

    private fun  replaceUrlLocale(url: String, locale: String): String? {
        val environmentSuffix = config?.environmentSuffix
        try {
            // A two-letter locale is used whole; otherwise the part after the first hyphen is the
            // market, so "en-CC" gives "cc". A longer locale without a hyphen throws here, and the
            // catch returns the URL with XX left in place.
            val localeSplit = if (locale.length == 2) locale.lowercase() else locale.split("-")[1].lowercase()
            val market = localeSplit.run {
                replaceUkMarket(this)

            }

            // The global market cc is mapped to "api4" when there is no environment suffix and to
            // "we" with the staging suffix; with any other suffix it stays "cc".
            val suitableMarket = if (market == "cc" && environmentSuffix == null) API_DEFAULT_PREFIX else {
                if (market == "cc" && environmentSuffix?.suffix?.let { it == EnvironmentSuffix.STAGING.suffix } == true) {
                    "we"
                } else {
                    market
                }
            }
            suitableMarket?.let { market ->
                return url.replace("XX", market)
            }
        } catch (ignore: Exception) {
            return url
        }
        return url
    }

    /**
     * Replaces the first `stg` in the URL with `staging` when the staging suffix is set.
     */
    private fun replaceIdentityStagingSuffix(url: String?): String? {
        // Applies only when the configured suffix is STAGING. The pattern has no special
        // characters, so it matches "stg" literally: "id-stg.host" becomes "id-staging.host".
        if (url != null && url.contains("stg") && config?.environmentSuffix != null) {
            if (config?.environmentSuffix == EnvironmentSuffix.STAGING) {
                return "stg".toRegex().replaceFirst(url, "staging")
            }
        }
        return url
    }

    override fun isIdentityUrlChanged(newIdentityUrl: String, newIdentityApiUrl: String): Boolean {
        // Compares against the raw stored values, before XX removal or the staging replacement.
        return DEFAULT_IDENTITY_URL != newIdentityUrl || IDENTITY_API_URL != newIdentityApiUrl
    }

    override fun getMarketsUrl(): String {
        // A non-empty custom URL from the config takes precedence over the built one.
        val customUrl = config?.customMarketsUrl
        if (customUrl != null && customUrl.isNotEmpty()) {
            return customUrl
        }
        // Without an environment suffix or an app id this throws IllegalStateException instead of
        // returning a URL.
        return if (config?.environmentSuffix != null && config?.appId != null) {
            getSitecoreUrl(config?.appId) + MARKETS_URL_PATH
        } else kotlin.error("Couldn't get markets url.")
    }

    override fun getSitecoreUrl(app: String?): String? {
        // Uses the global locale, so the host gets api4, we or cc as chosen in replaceUrlLocale.
        // The URL is then suffixed, and APP is replaced with the app id.
        var result = replaceUrlLocale(DEFAULT_SITECORE_URL, GLOBAL_LOCALE)
        result = addEnvironmentSuffix(result)!!
        return replaceUrlAppId(result, app)
    }

    private fun replaceUrlAppId(url: String?, appId: String?): String? {
        return appId?.run {
            // A null app id leaves the APP marker in the URL.
            url?.replace("APP", appId)
        } ?: url
    }

    override fun getGlobalMarketId(): String {
        // "en-CC" gives "cc"; this needs GLOBAL_LOCALE to contain a hyphen.
        return GLOBAL_LOCALE.split("-")[1].lowercase()
    }

    override fun getLabelsTimestampUrl(locale: String): String {
        val builder = StringBuilder()
        // Takes the market from LocaleUtils.getCountryCode instead of splitting the locale as
        // getLabelsUrl does. The result ends in "TimeStamps?path=Labels&locale=" followed by the
        // locale.
        return builder.append(replaceUrlAppId(
                addEnvironmentSuffix(
                        replaceUrlLocale(
                                DEFAULT_SITECORE_URL, LocaleUtils.getCountryCode(locale)
                        )
                ), config?.appId
        )).append(TIMESTAMPS_URL)
                .append(LABELS_URL_PATH)
                .append(TIMESTAMPS_URL_LOCALE_PARAMETER)
                .append(locale).toString()
    }

    override fun getMarketsTimestampUrl(locale: String): String {
        val builder = StringBuilder()
        // The host always uses the global market, whatever locale is given; only the trailing
        // locale parameter varies.
        return builder.append(getSitecoreUrl(config?.appId))
                .append(TIMESTAMPS_URL)
                .append(MARKETS_URL_PATH)
                .append(TIMESTAMPS_URL_LOCALE_PARAMETER)
                .append(locale).toString()
    }

    override fun getLabelsUrl(locale: String): String {
        // The locale must contain a hyphen: "cs-CZ" gives "cz" and a URL ending in
        // "MarketData?path=Labels&locale=cs-CZ", while a locale without one throws
        // IndexOutOfBoundsException that is not caught here.
        val countryCode = locale.split("-")[1].lowercase()
        val builder = StringBuilder()
        return builder.append(replaceUrlAppId(
                addEnvironmentSuffix(
                        replaceUrlLocale(
                                DEFAULT_SITECORE_URL, countryCode
                        )
                ), config?.appId
        )).append(LABELS_URL)
                .append(locale).toString()
    }

    override fun getModeSelectorDisabled(): String {
        return MODE_SELECTOR_DISABLED
    }

    override fun getModeSelectorEnabled(): String {
        return MODE_SELECTOR_ENABLED
    }

    override fun getOrisalesSetCookie(): String {
        return ORISALES_SET_COOKIE
    }

    override fun getApiDefaultPrefix(): String {
        return API_DEFAULT_PREFIX
    }

    override fun getDefaultCredentialsUsername(): String {
        return DEFAULT_CREDENTIALS_USERNAME
    }

    override fun getDefaultCredentialsPassword(): String {
        return DEFAULT_CREDENTIALS_PASSWORD
    }

    override fun getGlobalLocale(): String {
        return GLOBAL_LOCALE
    }

    override fun getEshopApiForgot(): String {
        return ESHOP_API_FORGOT
    }

    override fun getEshopApiLogin(): String {
        return ESHOP_API_LOGIN
    }

    override fun getEshopApiSso(): String {
        return ESHOP_API_SSO
    }

    override fun getOauthAccessTokenUrl(): String {
        return OAUTH_ACCESS_TOKEN_URL
    }

    override fun getPaymentDataUrl(country: String, customerId: String, orderId: String): String {
        // Both ids are URI-encoded before they fill the two %s slots in order, customer first,
        // after the country base URL.
        return String.format(getUrlWithCountry(country) + "api/v1/payments/customer/%s/order/%s/paymentData", Uri.encode(customerId), Uri.encode(orderId))
    }

    override fun getAzureRegisterTemplatePath(): String {
        return AZURE_REGISTER_TEMPLATE_PATH
    }

    override fun getAzureServerUrl(): String {
        return if ("" == "dev") AZURE_SERVER_URL_DEV else AZURE_SERVER_URL
    }

    override fun getCloudRecoApiUrl(market: String, catalogueId: String, pageId: String): String {
        // Produces the eshop URL for the market followed by "api/v1/cms/catalogue/", the catalogue
        // id, "/page/", the page id and "/extraContent".
        return getEshopUrl(market) + CLOUD_RECO_API_V1 + catalogueId + CLOUD_RECO_API_V1_PAGE + pageId + CLOUD_RECO_API_V1_EXTRA_CONTENT
    }

    override fun getAccessTokenUrl(): String {
        // This getter and the ones after it ignore their arguments and return a fixed URL.
        return "https://stub.backend.example/getAccessTokenUrl"
    }
    override fun getAccountInfoUrl(country: String, username: String): String {
        return "https://stub.backend.example/getAccountInfoUrl"
    }
    override fun getAppSuiteUrl(country: String): String {
        return "https://stub.backend.example/getAppSuiteSettings"
    }
    override fun getBasketQuantityUrl(country: String): String {
        return "https://stub.backend.example/getActualBasketQuantity"
    }

    override fun getBasketUrl(country: String): String {
        // Returns an empty string for every country.
        return ""
    }

    override fun getIdentityConfigUrl(locale: String): String {
        return "https://stub.backend.example/identityConfigUrl"
    }

    override fun getIdentityLoginStatusUrl(locale: String): String {
        return "https://stub.backend.example/identityLoginStatus"
    }

    override fun getLoginTokenUrl(): String {
        return "https://stub.backend.example/getLoginTokenUrl"
    }

    override fun getMarketdataSettingsUrl(app: String, locale: String): String {
        return "https://stub.backend.example/getMarketdataSettingsUrl"
    }

    override fun getResetPasswordUrl(country: String): String {
        return "https://stub.backend.example/getResetPasswordUrl"
    }

    override fun getVersionsUrl(app: String): String {
        return "https://stub.backend.example/getVersions"
    }

    companion object {

        /**
         * Holds the shared instance; both getInstance and the init block of every new instance
         * assign it.
         */
        private var instance: MockConstants? = null

        /**
         * When an instance exists, a non-null config replaces its config and a null one keeps the
         * old config; identity URLs set earlier stay on that instance.
         */
        fun getInstance(backendConfig: BackendConfig?): MockConstants {
            when {
                instance != null -> {
                    backendConfig?.run {
                        instance?.config = backendConfig
                    }
                    return instance as MockConstants
                }
                else -> instance = MockConstants(backendConfig)
            }
            return instance as MockConstants
        }
    }

    private val OAUTH_ACCESS_TOKEN_URL = "/connect/token"
    private val ESHOP_API_SSO = "iframe/sso.aspx?isMobile=true&ds={984C3E8E-77E3-4286-BBCD-1EC707C64B98}&iframeId=web-api-init&locale=cs_CZ&JSESSIONID="
    private val MODE_SELECTOR_ENABLED = "enabled"
    private val MODE_SELECTOR_DISABLED = "disabled"
    /**
     * Its part after the hyphen, cc, is the market that replaceUrlLocale maps to api4 or we.
     */
    private val GLOBAL_LOCALE = "en-CC"
    private val DEFAULT_CREDENTIALS_USERNAME = "online"
    private val DEFAULT_CREDENTIALS_PASSWORD = "PASSWORD_PLACEHOLDER"
    private val API_DEFAULT_PREFIX = "api4"
    private val ORISALES_SET_COOKIE = "set-cookie"
    private val ESHOP_API_FORGOT = "eshop/api/consultant/forgotpassword/"
    private val ESHOP_API = "system/admin/BrowserApp/"
    private val ESHOP_API_LOGIN = ESHOP_API + "Login"
    private val USER_AGENT_SUFFIX = " AndroidBackendLibrary 0.2.0 (2000)"
    private val USER_AGENT_FOR_REQUESTS = "Shop Beauty Android" + USER_AGENT_SUFFIX
    private val ACCOUNT_API = "api/v1/accounts/account/"
    private val ACCOUNT_API_SEND_TEMPORARY_PASSWORD = "SendTemporaryPassword"
    /**
     * XX takes the market code and APP the app id, and the environment suffix lands right after
     * the market code.
     */
    private val DEFAULT_SITECORE_URL = "https://XX.shop.example/api/online/APP/"
    private val DEFAULT_BASE_URL = "https://stub.backend.example/"
    private val TAG = "BackendConstants"
    private val TIMESTAMPS_URL = "TimeStamps?path="
    private val TIMESTAMPS_URL_LOCALE_PARAMETER = "&locale="
    private val LABELS_URL_PATH = "Labels"
    private val MARKETS_URL_PATH = "EnabledMarkets"
    private val LABELS_URL = "MarketData?path=Labels&locale="

    /**
     * Stays empty until setIdentityApiUrl is called.
     */
    private var IDENTITY_API_URL = ""

    /**
     * getDefaultIdentityUrl removes the XX marker rather than filling it.
     */
    private var DEFAULT_IDENTITY_URL = "https://identityXX.shop.example/identity"

    private val AZURE_REGISTER_TEMPLATE_PATH = "api/v1/Notifications/RegisterTemplate"
    private val AZURE_SERVER_URL = "https://notifications-stg.backend.example/"
    private val AZURE_SERVER_URL_DEV = "https://notifications-dev.backend.example/"

    private val CLOUD_RECO_API_V1: String = "api/v1/cms/catalogue/"
    private val CLOUD_RECO_API_V1_PAGE: String = "/page/"
    private val CLOUD_RECO_API_V1_EXTRA_CONTENT: String = "/extraContent"

    // Every newly created instance becomes the shared one.
    init {
        // Runs after the field initializers above, so the instance is fully set up before it is
        // published.
        instance = this
    }
}
