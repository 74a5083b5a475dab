/*
 * Builds the backend URLs used by the library from host templates that carry an "XX" market
 * placeholder and an "APP" app-id placeholder. Most getters pass a template through the same
 * chain. replaceUrlLocale fills the market id from a locale, addEnvironmentSuffix appends the
 * configured environment to the first host label, replaceUrlAppId fills the app id, and
 * replaceRussianUrl moves the Russian market to its own domain. A single instance is kept by the
 * companion object, and its BackendConfig decides the environment and app id. setCustomUrls,
 * setIdentityBaseUrl and setIdentityApiUrl swap the mutable base hosts that later calls read.
 */
package cz.mitalor.oriflamebackend.util.constants

import android.net.Uri

import cz.mitalor.oriflamebackend.model.EnvironmentSuffix
import cz.mitalor.oriflamebackend.util.BackendConfig
import cz.mitalor.oriflamebackend.util.LocaleUtils
import cz.mitalor.oriflamebackend.util.StringUtils

import io.reactivex.annotations.Nullable

/**
 * Holds custom URLs for all environments and regions
 */
class CustomUrlsConstants private constructor(@Nullable private var config: BackendConfig?) : BackendConstants {

    /**
     * Becomes true when setCustomUrls gets a non-null CustomUrls whose values differ from the
     * defaults; a null argument leaves it as it was.
     */
    private var customUrlsSet = false

    // OAuth
    private val OAUTH_ACCESS_TOKEN_URL = "/connect/token"

    // Orisales
    private val ESHOP_API_SSO =
        "iframe/sso.aspx?isMobile=true&ds={984C3E8E-77E3-4286-BBCD-1EC707C64B98}&iframeId=web-api-init&locale=cs_CZ&JSESSIONID="
    private val MODE_SELECTOR_ENABLED = "enabled"
    private val MODE_SELECTOR_DISABLED = "disabled"
    private val GLOBAL_LOCALE = "en-CC"
    private val DEFAULT_CREDENTIALS_USERNAME = "<username>"
    private val DEFAULT_CREDENTIALS_PASSWORD = "<password>"
    private val API_DEFAULT_PREFIX = "api4"
    private val ORISALES_SET_COOKIE = "set-cookie"
    private val ESHOP_API_FORGOT = "eshop/api/consultant/forgotpassword/"
    private val ESHOP_API = "system/admin/BrowserApp/"
    private val ESHOP_API_LOGIN = ESHOP_API + "Login"

    // Basket
    private val SYSTEM_AJAX_URL = "https://XX.sample.example/system/ajax/"
    /**
     * Concatenated once at construction from the fixed ajax host, so setCustomUrls does not change
     * basket URLs; its "XX" is filled per call by getBasketUrl.
     */
    private val BASKET_URL = SYSTEM_AJAX_URL + "Basket/"

    // Login
    private val OAUTH_ACCESS_LOGIN_URL = "/login/token"

    private val ACCOUNT_API_V1 = "api/v1/accounts/account"
    private val USER_AGENT_SUFFIX = " AndroidBackendLibrary 0.2.0 (2000)"
    private val USER_AGENT_FOR_REQUESTS = "Sample Beauty Android$USER_AGENT_SUFFIX"
    private val MARKETDATA_SETTINGS = "marketdata?path=settings"
    private val APPSUITE_SETTINGS = "marketdata?path=AppSuite"
    private val VERSIONS_PATH = "marketdata?path=versions/android"
    private val API_IDENTITY_LOGIN_STATUS_URL = "api/v1/system/loginInfo/loginStatus"
    private val ACCOUNT_API = "api/v1/accounts/account/"
    private val ACCOUNT_API_SEND_TEMPORARY_PASSWORD = "SendTemporaryPassword"

    private val ACCOUNT_API_RESET_PASSWORD = "/resetPassword"

    // Identity
    private val API_IDENTITY_CONFIG_URL = "api/v1/system/identityServerEndpoints"
    private val TAG = "BackendConstants"
    private val TIMESTAMPS_URL = "TimeStamps?path="
    private val TIMESTAMPS_URL_LOCALE_PARAMETER = "&locale="
    private val LABELS_URL_PATH = "Labels"
    private val MARKETS_URL_PATH = "EnabledMarkets"
    private val LABELS_URL = "MarketData?path=Labels&locale="

    // Sitecore env
    private var DEFAULT_BASE_URL = "https://XX.sample.example/"
    private var BECOME_CONSULTANT_URL = DEFAULT_BASE_URL + "business-opportunity/become-consultant"
    private var TERMS_AND_CONDITION_URL = DEFAULT_BASE_URL + "terms-and-conditions/sample-app"
    private var DEFAULT_SITECORE_URL = DEFAULT_BASE_URL + "api/online/APP/"
    /**
     * Stays empty until setIdentityApiUrl is called; until then getLoginTokenUrl yields just
     * "/login/token".
     */
    private var IDENTITY_API_URL = ""
    private var DEFAULT_IDENTITY_URL = "https://identityXX.sample.example/identity"
    private var GLOBAL_MARKET_AUTHORITY = "cc.sample.example"

    private var ESHOP_API_URL = "https://XX-eshop.sample.example/"

    //Azure
    private val AZURE_REGISTER_TEMPLATE_PATH = "api/v1/Notifications/RegisterTemplate"
    private val AZURE_SERVER_URL_DEV = "https://notificationcenter-dev.example/"
    private val AZURE_SERVER_URL_UAT = "https://notificationcenter-test.example/"
    private val AZURE_SERVER_URL_STG = "https://notificationcenter-stg.example/"
    private val AZURE_SERVER_URL_PAT = "https://notificationcenter-pat.example/"
    private val AZURE_SERVER_URL_LIVE = "https://notificationcenter-live.example/"

    // Cloud Reco
    private val CLOUD_RECO_API_V1 = "api/v1/cms/catalogue/"
    private val CLOUD_RECO_API_V1_PAGE = "/page/"
    private val CLOUD_RECO_API_V1_EXTRA_CONTENT = "/extraContent"

    /**
     * Passing null restores every host to the CustomUrls defaults, since the fallback object
     * carries the default values.
     */
    fun setCustomUrls(customUrls: CustomUrls?) {

        val nonNullUrls = customUrls ?: CustomUrls()

        if (customUrls != null) {
            customUrlsSet = !nonNullUrls.areUrlsDefault()
        }

        // The base URL must be assigned before the three derived URLs, which concatenate its new
        // value.
        DEFAULT_BASE_URL = nonNullUrls.baseUrl
        BECOME_CONSULTANT_URL = DEFAULT_BASE_URL + "business-opportunity/become-consultant"
        TERMS_AND_CONDITION_URL = DEFAULT_BASE_URL + "terms-and-conditions/sample-app"
        DEFAULT_SITECORE_URL = DEFAULT_BASE_URL + "api/online/APP/"

        GLOBAL_MARKET_AUTHORITY = nonNullUrls.globalMarketAuthority
        DEFAULT_IDENTITY_URL = nonNullUrls.defaultIdentityUrl

        ESHOP_API_URL = nonNullUrls.eshopApiUrl
    }

    /**
     * Resolves the market host through getEshopUrl (locale, environment suffix, Russian domain)
     * and appends the identity endpoint path.
     */
    override fun getIdentityConfigUrl(locale: String): String =
        getEshopUrl(locale) + API_IDENTITY_CONFIG_URL

    override fun getIdentityLoginStatusUrl(locale: String): String =
        getEshopUrl(locale) + API_IDENTITY_LOGIN_STATUS_URL

    /**
     * Stores the raw value; getDefaultIdentityUrl strips "XX" and applies the staging rename only
     * when it is read.
     */
    override fun setIdentityBaseUrl(url: String) {
        DEFAULT_IDENTITY_URL = url
    }

    override fun getEshopUrl(country: String): String? {
        return try {
            val url = DEFAULT_BASE_URL.replaceUrlLocale(country)
            val urlWithEnvironmentSuffix = url.addEnvironmentSuffix()
            urlWithEnvironmentSuffix.replaceRussianUrl()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The market id must be filled before addEnvironmentSuffix, which appends to the first
     * dot-separated part, and the Russian rewrite runs last on the finished host.
     */
    override fun getMarketdataSettingsUrl(app: String, locale: String): String {
        return DEFAULT_SITECORE_URL.replaceUrlLocale(locale)
            .addEnvironmentSuffix()
            .replaceUrlAppId(app)
            .replaceRussianUrl() + MARKETDATA_SETTINGS
    }

    /**
     * Same chain as getMarketdataSettingsUrl, but the app id is fixed to "beauty".
     */
    override fun getAppSuiteUrl(country: String): String {
        return DEFAULT_SITECORE_URL.replaceUrlLocale(country)
            .addEnvironmentSuffix()
            .replaceUrlAppId("beauty")
            .replaceRussianUrl() + APPSUITE_SETTINGS
    }

    /**
     * Uses the global market id "cc", so the host becomes "api4" without an environment, "we" on
     * staging and "cc" otherwise, before the suffix is added.
     */
    override fun getVersionsUrl(app: String): String {
        return DEFAULT_SITECORE_URL.replaceUrlLocale(getGlobalMarketId())
            .addEnvironmentSuffix()
            .replaceUrlAppId(app)
            .replaceRussianUrl() + VERSIONS_PATH
    }

    /**
     * Appends the token path to the identity URL after its "XX" removal and staging rename.
     */
    override fun getAccessTokenUrl(): String? {
        return getDefaultIdentityUrl()?.let { "$it$OAUTH_ACCESS_TOKEN_URL" }
    }

    /**
     * Unlike getIdentityApiUrl, this reads the stored value as is, without removing "XX" or
     * renaming "stg".
     */
    override fun getLoginTokenUrl() = "$IDENTITY_API_URL$OAUTH_ACCESS_LOGIN_URL"

    override fun getResetPasswordUrl(country: String): String =
        "${getUrlWithCountry(country)}$ACCOUNT_API_V1$ACCOUNT_API_RESET_PASSWORD"

    /**
     * The result ends with "Basket/", so callers append an action name, as getBasketQuantityUrl
     * does.
     */
    override fun getBasketUrl(country: String): String? {
        val basketUrl = BASKET_URL.replaceUrlLocale(country)
            .addEnvironmentSuffix()

        return basketUrl?.replaceRussianUrl()
    }

    override fun getBasketQuantityUrl(country: String) = getBasketUrl(country) + "GetActualBasketQuantity"

    /**
     * The !! makes a null from addEnvironmentSuffix throw, and the catch turns that into a null
     * result.
     */
    override fun getEshopApiUrl(country: String): String? {
        return try {
            ESHOP_API_URL
                .replaceUrlLocale(country)
                .addEnvironmentSuffix()!!
                .replaceRussianUrl()
        } catch (e: Exception) {
            null
        }
    }

    override fun getUrlWithCountry(country: String): String? {
        return try {
            DEFAULT_BASE_URL.replaceUrlLocale(country)
                .addEnvironmentSuffix()
                .replaceRussianUrl()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The %s slot is filled with the Uri-encoded username, so "a b" becomes "a%20b". If encoding
     * throws, the method returns null unless ConstantsProvider.isTesting is set, in which case the
     * raw username is used.
     */
    override fun getAccountInfoUrl(country: String, username: String): String? {
        val accountInfoUrlPlaceholder = "${getUrlWithCountry(country)}$ACCOUNT_API_V1?loginString=%s"

        return try {
            val encodedUsername = Uri.encode(username)
            String.format(accountInfoUrlPlaceholder, encodedUsername)
        } catch (e: java.lang.Exception) {

            if (!ConstantsProvider.isTesting) {
                return null
            }

            String.format(accountInfoUrlPlaceholder, username)
        }
    }

    /**
     * Follows the same encoding and fallback rules as getAccountInfoUrl, and the query always
     * carries both channels[] values, Email and Sms.
     */
    override fun getEcommerceAccountSendTemporaryPasswordUrl(country: String, username: String): String? {
        val sendTemporaryPasswordUrl =
            "${getUrlWithCountry(country)}$ACCOUNT_API$ACCOUNT_API_SEND_TEMPORARY_PASSWORD" +
                    "?loginString=%s&channels[]=Email&channels[]=Sms"

        return try {
            val encodedUsername = Uri.encode(username)
            String.format(sendTemporaryPasswordUrl, encodedUsername)
        } catch (e: java.lang.Exception) {

            if (!ConstantsProvider.isTesting) {
                return null
            }

            String.format(sendTemporaryPasswordUrl, username)
        }
    }

    // The Russian market is served from its own domain
    private fun String?.replaceRussianUrl(): String? {
        // Because this runs after addEnvironmentSuffix, a suffixed host such as
        // "ru-<suffix>.sample.example" no longer contains the searched text and is left unchanged.
        return this?.replace("ru.sample.example", "www.sample-ru.example")
    }

    /**
     * Maps "gb" and "ie", in any letter case, to "uk"; other ids pass through unchanged, and a
     * null id throws at the !!.
     */
    override fun replaceUkMarket(inputMarketId: String?): String? {
        return if (
            inputMarketId.equals("gb", ignoreCase = true)
            || inputMarketId.equals("ie", ignoreCase = true)
        ) {
            return "uk"
        } else inputMarketId!!
    }

    /**
     * The check ignores case, so "cz-uat.sample.example" or "CZ-STG.sample.example" count, while a
     * plain "cz.sample.example" does not.
     */
    override fun isUat(url: String): Boolean {
        return url.lowercase().contains("-uat.") || url.lowercase().contains("-stg.")
    }

    /**
     * Strips every "XX" and applies the staging rename on each read; the stored value keeps its
     * original form for isIdentityUrlChanged.
     */
    override fun getIdentityApiUrl() =
        IDENTITY_API_URL.replace("XX", "").replaceIdentityStagingSuffix()

    override fun setIdentityApiUrl(url: String) {
        IDENTITY_API_URL = url
    }

    override fun getDefaultIdentityUrl(): String? =
        DEFAULT_IDENTITY_URL.replace("XX", "").replaceIdentityStagingSuffix()

    // Appends "-<suffix>" of the configured environment to the first dot-separated part of the url
    private fun String?.addEnvironmentSuffix(): String? {
        val environmentSuffix = config?.environmentSuffix

        // Returns the input unchanged when it is null or empty, when there is no config or
        // environment, or when the suffix is null or empty.
        if (this == null || isEmpty() || environmentSuffix == null || environmentSuffix.suffix?.isEmpty() != false) {
            return this
        }

        val urlParts = split(".").toTypedArray()
        urlParts[0] = urlParts[0] + "-" + environmentSuffix.suffix
        return StringUtils.joinStringArray(urlParts, ".")
    }

    // Fills the "XX" placeholder with the market id taken from the locale; the global market maps to
    // the default prefix without an environment and to "we" on staging
    private fun String.replaceUrlLocale(locale: String): String? {
        val environmentSuffix = config?.environmentSuffix

        return try {
            // A two-letter locale is used whole; otherwise the part after the first "-" is taken.
            // "cs-CZ" gives "cz", and "en-GB" gives "gb", which replaceUkMarket turns into "uk".
            val marketId = replaceUkMarket(if (locale.length != 2) {
                locale.split("-")[1].lowercase()
            } else {
                locale.lowercase()
            })

            // Any environment other than staging keeps "cc", so with a suffix the host becomes
            // "cc-<suffix>" after addEnvironmentSuffix.
            this.replace(
                "XX",
                if (marketId == "cc" && environmentSuffix == null) API_DEFAULT_PREFIX
                else if (marketId == "cc" && environmentSuffix?.suffix != null
                    && environmentSuffix?.suffix == EnvironmentSuffix.STAGING.suffix) "we"
                else marketId!!
            )
        } catch (e: java.lang.Exception) {
            // A non-two-letter locale without "-", such as "cze" or an empty one, throws at index
            // 1 and lands here, leaving "XX" unfilled.
            this
        }
    }

    /**
     * Only the first "stg" is renamed to "staging", and only when the configured environment is
     * STAGING; other environments keep "stg".
     */
    private fun String?.replaceIdentityStagingSuffix(): String? {
        if (this == null) return null
        if (!contains("stg")) return this
        if (config?.environmentSuffix != null && config?.environmentSuffix == EnvironmentSuffix.STAGING) {
            return replaceFirst("stg".toRegex(), "staging")
        }
        return this
    }

    /**
     * Compares the raw stored values, before "XX" stripping or the staging rename, with the new
     * ones.
     */
    override fun isIdentityUrlChanged(newIdentityUrl: String, newIdentityApiUrl: String): Boolean =
        DEFAULT_IDENTITY_URL != newIdentityUrl || IDENTITY_API_URL != newIdentityApiUrl

    /**
     * A non-empty configured markets URL wins outright. Otherwise both an environment and an app
     * id are required, and without them IllegalStateException is thrown.
     */
    override fun getMarketsUrl(): String {
        val customUrl: String? = config?.customMarketsUrl
        if (customUrl != null && customUrl.isNotEmpty()) return customUrl

        val appId = config?.appId

        return if (config?.environmentSuffix != null && appId != null) {
            getSitecoreUrl(appId) + MARKETS_URL_PATH
        } else {
            throw IllegalStateException("Couldn't get markets url.")
        }
    }

    override fun getSitecoreUrl(app: String?): String? =
        DEFAULT_SITECORE_URL
            .replaceUrlLocale(GLOBAL_LOCALE)
            ?.addEnvironmentSuffix()
            ?.replaceUrlAppId(app)

    /**
     * A null app id leaves the "APP" segment in place.
     */
    private fun String?.replaceUrlAppId(appId: String?): String? =
        if (appId != null) {
            this?.replace("APP", appId)
        } else this

    /**
     * Takes the part after "-" of "en-CC", giving "cc".
     */
    override fun getGlobalMarketId(): String =
        GLOBAL_LOCALE.split("-")[1].lowercase()

    /**
     * The host is resolved from the country code that LocaleUtils derives, while the full locale
     * goes into the locale query parameter.
     */
    override fun getLabelsTimestampUrl(locale: String): String =
        StringBuilder()
            .append(
                DEFAULT_SITECORE_URL
                    .replaceUrlLocale(LocaleUtils.getCountryCode(locale))
                    .addEnvironmentSuffix()
                    ?.replaceUrlAppId(config?.appId)
            )
            .append(TIMESTAMPS_URL)
            .append(LABELS_URL_PATH)
            .append(TIMESTAMPS_URL_LOCALE_PARAMETER)
            .append(locale)
            .toString()

    /**
     * Built on getSitecoreUrl, so the host is the global market's whatever the locale argument is;
     * the locale only goes into the query.
     */
    override fun getMarketsTimestampUrl(locale: String): String =
        StringBuilder()
            .append(getSitecoreUrl(config?.appId))
            .append(TIMESTAMPS_URL)
            .append(MARKETS_URL_PATH)
            .append(TIMESTAMPS_URL_LOCALE_PARAMETER)
            .append(locale)
            .toString()

    /**
     * Needs a "-" in the locale. "cs-CZ" gives market "cz", while "cs" makes split()[1] throw
     * outside any catch.
     */
    override fun getLabelsUrl(locale: String): String {
        val market = locale.split("-")[1].lowercase()

        return StringBuilder()
            .append(
                DEFAULT_SITECORE_URL
                    .replaceUrlLocale(market)
                    .addEnvironmentSuffix()
                    ?.replaceUrlAppId(config?.appId)
            )
            .append(LABELS_URL)
            .append(locale)
            .toString()
    }

    override fun getModeSelectorDisabled(): String = MODE_SELECTOR_DISABLED

    override fun getModeSelectorEnabled(): String = MODE_SELECTOR_ENABLED

    override fun getOrisalesSetCookie() = ORISALES_SET_COOKIE

    override fun getApiDefaultPrefix() = API_DEFAULT_PREFIX

    override fun getDefaultCredentialsUsername() = DEFAULT_CREDENTIALS_USERNAME

    override fun getDefaultCredentialsPassword() = DEFAULT_CREDENTIALS_PASSWORD

    override fun getGlobalLocale() = GLOBAL_LOCALE

    override fun getEshopApiForgot() = ESHOP_API_FORGOT

    override fun getEshopApiLogin() = ESHOP_API_LOGIN

    override fun getEshopApiSso() = ESHOP_API_SSO

    override fun getOauthAccessTokenUrl(): String {
        return OAUTH_ACCESS_TOKEN_URL
    }

    /**
     * The !! throws NullPointerException when getUrlWithCountry returns null. Both ids are
     * Uri-encoded before they fill the two %s slots in order.
     */
    override fun getPaymentDataUrl(country: String, customerId: String, orderId: String): String {
        val template = getUrlWithCountry(country)!! + "api/v1/payments/customer/%s/order/%s/paymentData"
        val encodedCustomerId = Uri.encode(customerId)
        val encodedOrderId = Uri.encode(orderId)
        return String.format(template, encodedCustomerId, encodedOrderId)
    }

    override fun getAzureRegisterTemplatePath() = AZURE_REGISTER_TEMPLATE_PATH

    /**
     * PAT, UAT and LIVE each have their own host; any other environment, or a missing config or
     * environment, falls back to the staging host.
     */
    override fun getAzureServerUrl(): String {
        return when (config?.environmentSuffix) {
            EnvironmentSuffix.PAT -> AZURE_SERVER_URL_PAT
            EnvironmentSuffix.UAT -> AZURE_SERVER_URL_UAT
            EnvironmentSuffix.LIVE -> AZURE_SERVER_URL_LIVE
            else -> AZURE_SERVER_URL_STG
        }
    }

    /**
     * Catalogue "c1" and page "p2" give ".../api/v1/cms/catalogue/c1/page/p2/extraContent" on the
     * market's e-shop host.
     */
    override fun getCloudRecoApiUrl(market: String, catalogueId: String, pageId: String): String {
        return "${getEshopUrl(market)}$CLOUD_RECO_API_V1$catalogueId$CLOUD_RECO_API_V1_PAGE" +
                "$pageId$CLOUD_RECO_API_V1_EXTRA_CONTENT"
    }

    /**
     * Defaults match the initial hosts of CustomUrlsConstants, which is how setCustomUrls(null)
     * restores them.
     */
    class CustomUrls() {
        var globalMarketAuthority: String = "cc.sample.example"
        var baseUrl: String = "https://XX.sample.example/"
        var defaultIdentityUrl: String = "https://identityXX.sample.example/identity"
        var eshopApiUrl: String = "https://XX-eshop.sample.example/"

        constructor(
            globalMarketAuthority: String,
            baseUrl: String,
            defaultIdentityUrl: String,
            eshopApiUrl: String
        ) : this() {
            this.globalMarketAuthority = globalMarketAuthority
            this.baseUrl = baseUrl
            this.defaultIdentityUrl = defaultIdentityUrl
            this.eshopApiUrl = eshopApiUrl
        }

        /**
         * Compares field by field with a freshly built default instance and returns true only if
         * all four values are unchanged.
         */
        fun areUrlsDefault(): Boolean {
            val defaultUrls = CustomUrls()
            return baseUrl == defaultUrls.baseUrl
                    && globalMarketAuthority == defaultUrls.globalMarketAuthority
                    && defaultIdentityUrl == defaultUrls.defaultIdentityUrl
                    && eshopApiUrl == defaultUrls.eshopApiUrl
        }
    }

    companion object {
        private var instance: CustomUrlsConstants? = null
        /**
         * The first call creates the instance with whatever config it gets, even null. Later calls
         * replace the config only with a non-null one, so it can't be cleared back to null, and
         * the other mutable hosts are kept.
         */
        fun getInstance(@Nullable backendConfig: BackendConfig? = null): CustomUrlsConstants {
            var instance = instance
            if (instance != null) {
                if (backendConfig != null) {
                    instance.config = backendConfig
                }
                return instance
            }
            instance = CustomUrlsConstants(backendConfig)
            Companion.instance = instance
            return instance
        }
    }

    /**
     * Registers the instance as the singleton as soon as it is constructed, before getInstance
     * assigns it again.
     */
    init {
        instance = this
    }
}
