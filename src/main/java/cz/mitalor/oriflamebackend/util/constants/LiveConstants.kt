/*
 * Builds backend endpoint URLs for one configured environment from fixed templates. It fills the
 * "XX" market placeholder and the "APP" app id, and adds an environment suffix to the first host
 * label. Most getters run the same pipeline: replaceUrlLocale picks the market,
 * addEnvironmentSuffix tags the host, replaceUrlAppId fills the app, and replaceRussianUrl
 * rewrites one host. The nullable BackendConfig is shared state read on every call, so a config
 * passed to getInstance changes every URL built afterwards. The identity URLs are separate mutable
 * strings set by callers, and "XX" and the staging spelling are cleaned from them only when they
 * are read.
 */
package cz.mitalor.oriflamebackend.util.constants

import android.net.Uri
import android.util.Log

import cz.mitalor.oriflamebackend.model.EnvironmentSuffix
import cz.mitalor.oriflamebackend.util.BackendConfig
import cz.mitalor.oriflamebackend.util.LocaleUtils
import cz.mitalor.oriflamebackend.util.StringUtils

import java.util.IllegalFormatException

/**
 * One shared instance is kept in the companion object. The constructor is private, and the init
 * block also stores the new object as that instance.
 */
class LiveConstants private constructor(private var config: BackendConfig?) : BackendConstants {
    private val OAUTH_ACCESS_TOKEN_URL: String
    private val ESHOP_API_SSO: String
    private val MODE_SELECTOR_ENABLED: String
    private val MODE_SELECTOR_DISABLED: String
    private val GLOBAL_LOCALE: String
    private val DEFAULT_CREDENTIALS_USERNAME: String
    private val DEFAULT_CREDENTIALS_PASSWORD: String
    private val API_DEFAULT_PREFIX: String
    private val ORISALES_SET_COOKIE: String
    private val ESHOP_API_FORGOT: String
    private val ESHOP_API: String
    private val ESHOP_API_LOGIN: String
    private val SYSTEM_AJAX_URL: String
    private val BASKET_URL: String
    private val OAUTH_ACCESS_LOGIN_URL: String
    private val ACCOUNT_API_V1: String
    private val USER_AGENT_SUFFIX: String
    private val USER_AGENT_FOR_REQUESTS: String
    private val MARKETDATA_SETTINGS: String
    private val APPSUITE_SETTINGS: String
    private val VERSIONS_PATH: String
    private val API_IDENTITY_LOGIN_STATUS_URL: String
    private val ACCOUNT_API: String
    private val ACCOUNT_API_SEND_TEMPORARY_PASSWORD: String
    private val ACCOUNT_API_RESET_PASSWORD: String
    private val API_IDENTITY_CONFIG_URL: String
    private val DEFAULT_SITECORE_URL: String
    private val DEFAULT_BASE_URL: String
    private val TAG: String
    private val TIMESTAMPS_URL: String
    private val TIMESTAMPS_URL_LOCALE_PARAMETER: String
    private val LABELS_URL_PATH: String
    private val MARKETS_URL_PATH: String
    private val LABELS_URL: String
    /**
     * Empty until setIdentityApiUrl is called, so before then getLoginTokenUrl returns only
     * "/login/token".
     */
    private var IDENTITY_API_URL: String = ""
    private var DEFAULT_IDENTITY_URL: String = "https://identityXX.examplebrand.example/identity"
    private val AZURE_REGISTER_TEMPLATE_PATH: String
    private val AZURE_SERVER_URL_DEV: String
    private val AZURE_SERVER_URL_UAT: String
    private val AZURE_SERVER_URL_STG: String
    private val AZURE_SERVER_URL_PAT: String
    private val AZURE_SERVER_URL_LIVE: String
    private val CLOUD_RECO_API_V1: String
    private val CLOUD_RECO_API_V1_PAGE: String
    private val CLOUD_RECO_API_V1_EXTRA_CONTENT: String

    override fun getIdentityConfigUrl(locale: String): String {
        // If getEshopUrl fails it returns "", and the result is then just the relative path.
        return getEshopUrl(locale) + API_IDENTITY_CONFIG_URL
    }

    override fun getIdentityLoginStatusUrl(locale: String): String {
        return getEshopUrl(locale) + API_IDENTITY_LOGIN_STATUS_URL
    }

    override fun setIdentityBaseUrl(url: String) {
        DEFAULT_IDENTITY_URL = url
    }

    override fun getEshopUrl(country: String): String? {
        return try {
            replaceRussianUrl(addEnvironmentSuffix(replaceUrlLocale(DEFAULT_BASE_URL, country)))
        } catch (e: Exception) {
            Log.e(TAG, e.localizedMessage, e)
            ""
        }
    }

    override fun getMarketdataSettingsUrl(app: String, locale: String): String {
        return replaceRussianUrl(
                replaceUrlAppId(
                        addEnvironmentSuffix(replaceUrlLocale(DEFAULT_SITECORE_URL, locale)), app)) + MARKETDATA_SETTINGS
    }

    override fun getAppSuiteUrl(country: String): String {
        // Same pipeline as getMarketdataSettingsUrl, with the app id fixed to "beauty".
        return replaceRussianUrl(
                replaceUrlAppId(
                        addEnvironmentSuffix(replaceUrlLocale(DEFAULT_SITECORE_URL, country)), "beauty")) + APPSUITE_SETTINGS
    }

    override fun getVersionsUrl(app: String): String {
        // Uses the global market id "cc". replaceUrlLocale turns it into "api4" when there is no
        // config, into "we" on staging, and otherwise keeps "cc".
        return replaceRussianUrl(
                replaceUrlAppId(
                        addEnvironmentSuffix(replaceUrlLocale(DEFAULT_SITECORE_URL, getGlobalMarketId())), app)) + VERSIONS_PATH
    }

    override fun getAccessTokenUrl(): String? {
        val defaultIdentityUrl = getDefaultIdentityUrl()
        return if (defaultIdentityUrl != null) {
            defaultIdentityUrl + OAUTH_ACCESS_TOKEN_URL
        } else null
    }

    override fun getLoginTokenUrl(): String {
        // Uses the raw stored value: unlike getIdentityApiUrl, neither "XX" nor "stg" is rewritten
        // here.
        return IDENTITY_API_URL + OAUTH_ACCESS_LOGIN_URL
    }

    override fun getResetPasswordUrl(country: String): String {
        return getUrlWithCountry(country) + ACCOUNT_API_V1 + ACCOUNT_API_RESET_PASSWORD
    }

    override fun getBasketUrl(country: String): String? {
        // There is no try here, so a malformed locale makes the exception propagate to the caller.
        return replaceRussianUrl(addEnvironmentSuffix(replaceUrlLocale(BASKET_URL, country)))
    }

    override fun getBasketQuantityUrl(country: String): String {
        // The template already ends in "Basket/", so the result ends in
        // "/system/ajax/Basket/GetActualBasketQuantity".
        return getBasketUrl(country) + "GetActualBasketQuantity"
    }

    override fun getEshopApiUrl(country: String): String? {
        return try {
            replaceRussianUrl(addEnvironmentSuffix(replaceUrlLocale("https://XX-eshop.examplebrand.example/", country))!!)
        } catch (e: Exception) {
            null
        }
    }

    override fun getUrlWithCountry(country: String): String? {
        return try {
            // Same computation as getEshopUrl, but returns null on failure where getEshopUrl
            // returns "".
            replaceRussianUrl(addEnvironmentSuffix(replaceUrlLocale(DEFAULT_BASE_URL, country)))
        } catch (e: Exception) {
            null
        }
    }

    override fun getAccountInfoUrl(country: String, username: String): String? {
        return try {
            // The base URL becomes part of the format pattern. The username is inserted through %s
            // after Uri.encode, so characters such as "@" or "+" are percent-escaped.
            String.format(getUrlWithCountry(country) + ACCOUNT_API_V1 + "?loginString=%s", Uri.encode(username))
        } catch (e: Exception) {
            // When ConstantsProvider.isTesting is set, a failure is retried with the unencoded
            // username instead of returning null.
            if (!ConstantsProvider.isTesting) null else String.format(getUrlWithCountry(country)
                    + ACCOUNT_API_V1
                    + "?loginString=%s", username)
        }
    }

    override fun getEcommerceAccountSendTemporaryPasswordUrl(country: String, username: String): String? {
        return try {
            // Same encoding scheme as getAccountInfoUrl. The two channels[] parameters are fixed
            // literals, so only the username is substituted.
            String.format(getUrlWithCountry(country) + ACCOUNT_API
                    + ACCOUNT_API_SEND_TEMPORARY_PASSWORD
                    + "?loginString=%s&channels[]=Email&channels[]=Sms", Uri.encode(username))
        } catch (e: Exception) {
            if (!ConstantsProvider.isTesting) null else String.format(getUrlWithCountry(country)
                    + ACCOUNT_API
                    + ACCOUNT_API_SEND_TEMPORARY_PASSWORD
                    + "?loginString=%s&channels[]=Email&channels[]=Sms", username)
        }
    }

    private fun replaceRussianUrl(url: String?): String? {
        // Matches only the unsuffixed host. Once addEnvironmentSuffix has turned "ru." into
        // "ru-<suffix>.", the URL is left unchanged.
        return if (url == null) null else url.replace("ru.examplebrand.example", "www.examplebrand-ru.example")
    }

    override fun replaceUkMarket(inputMarketId: String?): String? {
        // "gb" and "ie" both map to the "uk" market, compared case-insensitively, and other ids
        // pass through unchanged. The !! makes a null id throw NullPointerException.
        return if ("gb".equals(inputMarketId!!, ignoreCase = true) || "ie".equals(inputMarketId, ignoreCase = true)) {
            "uk"
        } else inputMarketId
    }

    override fun isUat(url: String): Boolean {
        // Both the "-uat." and "-stg." host markers count as UAT, checked case-insensitively.
        return url.lowercase().contains("-uat.") || url.lowercase().contains("-stg.")
    }

    override fun getIdentityApiUrl(): String? {
        // Strips "XX", then renames the first "stg" to "staging", but only when the configured
        // suffix is STAGING.
        return replaceIdentityStagingSuffix(IDENTITY_API_URL.replace("XX", ""))
    }

    override fun setIdentityApiUrl(url: String) {
        IDENTITY_API_URL = url
    }

    override fun getDefaultIdentityUrl(): String? {
        return replaceIdentityStagingSuffix(DEFAULT_IDENTITY_URL.replace("XX", ""))
    }

    // Appends "-<suffix>" of the configured environment to the first host label.
    private fun addEnvironmentSuffix(url: String?): String? {
        val environmentSuffix = if (config == null) null else config!!.environmentSuffix
        if (url == null || url.length == 0) {
            return url
        }
        if (environmentSuffix == null || environmentSuffix.suffix == null || environmentSuffix.suffix.length == 0) {
            return url
        }
        val array = url.split(".").toTypedArray()
        array[0] = array[0] + "-" + environmentSuffix.suffix
        return StringUtils.joinStringArray(array, ".")
    }

    // Replaces the "XX" placeholder with the market id taken from the locale.
    private fun replaceUrlLocale(url: String, locale: String): String {
        val environmentSuffix = if (config == null) null else config!!.environmentSuffix
        // A two-letter value is taken as the market itself. Anything else must be "lang-COUNTRY",
        // and the part after the first hyphen is used, e.g. "en-GB" becomes "gb", which
        // replaceUkMarket turns into "uk". A longer value with no hyphen throws
        // IndexOutOfBoundsException.
        var marketId: String? = if (locale.length != 2) locale.split("-")[1].lowercase() else locale.lowercase()
        marketId = replaceUkMarket(marketId)
        // Without a configured environment suffix, the global "cc" market resolves to the "api4"
        // host prefix.
        if (marketId == "cc" && environmentSuffix == null) {
            marketId = API_DEFAULT_PREFIX
        }
        // On staging, the global market uses "we". Any other configured environment keeps "cc".
        if (marketId == "cc" && environmentSuffix != null &&
                environmentSuffix.suffix != null && environmentSuffix.suffix == EnvironmentSuffix.STAGING.suffix) {
            marketId = "we"
        }
        return if (marketId != null) {
            // Every "XX" occurrence is replaced, not just the first.
            url.replace("XX", marketId)
        } else url
    }

    private fun replaceIdentityStagingSuffix(url: String?): String? {
        return if (url != null) {
            if (url.contains("stg")) {
                if (config?.environmentSuffix != null) {
                    if (config?.environmentSuffix == EnvironmentSuffix.STAGING) {
                        return url.replaceFirst("stg", "staging")
                    }
                }
            }
            url
        } else null
    }

    override fun isIdentityUrlChanged(newIdentityUrl: String, newIdentityApiUrl: String): Boolean {
        // Compares the raw stored values before "XX" stripping. A new URL that would match only
        // after that cleaning still counts as changed.
        return (DEFAULT_IDENTITY_URL != newIdentityUrl
                || IDENTITY_API_URL != newIdentityApiUrl)
    }

    @Throws(IllegalStateException::class)
    override fun getMarketsUrl(): String {
        // The local copy allows the smart cast to non-null below.
        val config = this.config
        if (config != null) {
            val customMarketsUrl = config.customMarketsUrl
            // A non-empty custom markets URL takes priority regardless of environment.
            if (customMarketsUrl != null && customMarketsUrl.length > 0) {
                return customMarketsUrl
            }
        }
        // Otherwise both an environment suffix and an appId are required; if either is missing,
        // the method throws. Because a suffix is present, the global market resolves to "we" or
        // "cc" here, never "api4".
        if (this.config?.environmentSuffix != null) {
            val appId = this.config?.appId
            if (appId != null) {
                return getSitecoreUrl(appId) + MARKETS_URL_PATH
            }
        }
        throw IllegalStateException("Couldn't get markets url.")
    }

    override fun getSitecoreUrl(app: String?): String? {
        return replaceUrlAppId(addEnvironmentSuffix(replaceUrlLocale(DEFAULT_SITECORE_URL, GLOBAL_LOCALE)), app)
    }

    private fun replaceUrlAppId(url: String?, appId: String?): String? {
        // A null appId leaves the literal "APP" segment in the URL.
        return if (appId != null) {
            url?.replace("APP", appId)
        } else url
    }

    override fun getGlobalMarketId(): String {
        // "en-CC" gives "cc". The locale must contain a hyphen for index 1 to exist.
        return GLOBAL_LOCALE.split("-")[1].lowercase()
    }

    override fun getLabelsTimestampUrl(locale: String): String {
        // The market comes from LocaleUtils.getCountryCode and the app from config. The full
        // locale appears again in the query, e.g. "...TimeStamps?path=Labels&locale=cs-CZ".
        return (replaceUrlAppId(addEnvironmentSuffix(replaceUrlLocale(DEFAULT_SITECORE_URL, LocaleUtils.getCountryCode(locale))), config?.appId)
                + TIMESTAMPS_URL + LABELS_URL_PATH + TIMESTAMPS_URL_LOCALE_PARAMETER + locale)
    }

    override fun getMarketsTimestampUrl(locale: String): String {
        // The host always uses the global market. The requested locale appears only as the query
        // parameter.
        return (getSitecoreUrl(config?.appId) + TIMESTAMPS_URL + MARKETS_URL_PATH + TIMESTAMPS_URL_LOCALE_PARAMETER + locale)
    }

    override fun getLabelsUrl(locale: String): String {
        // Requires a hyphen. "cs-CZ" gives "cz", which replaceUrlLocale then uses directly because
        // it has two letters.
        val marketId = locale.split("-")[1].lowercase()
        return replaceUrlAppId(addEnvironmentSuffix(replaceUrlLocale(DEFAULT_SITECORE_URL, marketId)), config?.appId) + LABELS_URL + locale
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
        try {
            // Outside testing, both ids are Uri.encoded and inserted through %s. In testing mode
            // they are concatenated raw into the same path.
            return if (!ConstantsProvider.isTesting) String.format(getUrlWithCountry(country) + "api/v1/payments/customer/%s/order/%s/paymentData", Uri.encode(customerId), Uri.encode(orderId)) else (getUrlWithCountry(country)
                    + "api/v1/payments/customer/"
                    + customerId
                    + "/order/"
                    + orderId
                    + "/paymentData")
        } catch (e: IllegalFormatException) {
            throw e
        } catch (e: NullPointerException) {
            throw e
        }
    }

    override fun getAzureRegisterTemplatePath(): String {
        return AZURE_REGISTER_TEMPLATE_PATH
    }

    override fun getAzureServerUrl(): String {
        var marketSuffix: EnvironmentSuffix? = null
        if (!(config == null || config!!.environmentSuffix == null)) {
            marketSuffix = config!!.environmentSuffix
        }
        return if (marketSuffix != null) {
            // UAT, LIVE and PAT each have their own server. Every other suffix, a missing suffix
            // and a missing config all use the STG server.
            when (marketSuffix) {
                EnvironmentSuffix.UAT -> AZURE_SERVER_URL_UAT
                EnvironmentSuffix.LIVE -> AZURE_SERVER_URL_LIVE
                EnvironmentSuffix.PAT -> AZURE_SERVER_URL_PAT
                else -> AZURE_SERVER_URL_STG
            }
        } else AZURE_SERVER_URL_STG
    }

    override fun getCloudRecoApiUrl(market: String, catalogueId: String, pageId: String): String {
        return getEshopUrl(market) + CLOUD_RECO_API_V1 + catalogueId + CLOUD_RECO_API_V1_PAGE + pageId + CLOUD_RECO_API_V1_EXTRA_CONTENT
    }

    companion object {
        private var instance: LiveConstants? = null
        /**
         * Creates the instance on the first call. Later, a non-null config replaces the one in use
         * for all subsequent URLs, while a null config keeps the existing one.
         */
        fun getInstance(backendConfig: BackendConfig?): LiveConstants {
            return if (instance != null) {
                if (backendConfig != null) {
                    instance!!.config = backendConfig
                }
                instance!!
            } else {
                val constants = LiveConstants(backendConfig)
                instance = constants
                constants
            }
        }
    }

    /**
     * Derived values are assigned after their parts: ESHOP_API before ESHOP_API_LOGIN,
     * SYSTEM_AJAX_URL before BASKET_URL, and USER_AGENT_SUFFIX before USER_AGENT_FOR_REQUESTS.
     */
    init {
        OAUTH_ACCESS_TOKEN_URL = "/connect/token"
        ESHOP_API_SSO = "iframe/sso.aspx?isMobile=true&ds={984C3E8E-77E3-4286-BBCD-1EC707C64B98}&iframeId=web-api-init&locale=cs_CZ&JSESSIONID="
        MODE_SELECTOR_ENABLED = "enabled"
        MODE_SELECTOR_DISABLED = "disabled"
        GLOBAL_LOCALE = "en-CC"
        DEFAULT_CREDENTIALS_USERNAME = "online"
        DEFAULT_CREDENTIALS_PASSWORD = "YOUR_DEFAULT_PASSWORD"
        API_DEFAULT_PREFIX = "api4"
        ORISALES_SET_COOKIE = "set-cookie"
        ESHOP_API_FORGOT = "eshop/api/consultant/forgotpassword/"
        ESHOP_API = "system/admin/BrowserApp/"
        ESHOP_API_LOGIN = ESHOP_API + "Login"
        SYSTEM_AJAX_URL = "https://XX.examplebrand.example/system/ajax/"
        BASKET_URL = SYSTEM_AJAX_URL + "Basket/"
        OAUTH_ACCESS_LOGIN_URL = "/login/token"
        ACCOUNT_API_V1 = "api/v1/accounts/account"
        USER_AGENT_SUFFIX = " AndroidBackendLibrary 0.2.0 (2000)"
        USER_AGENT_FOR_REQUESTS = "Examplebrand Beauty Android" + USER_AGENT_SUFFIX
        MARKETDATA_SETTINGS = "marketdata?path=settings"
        APPSUITE_SETTINGS = "marketdata?path=AppSuite"
        VERSIONS_PATH = "marketdata?path=versions/android"
        API_IDENTITY_LOGIN_STATUS_URL = "api/v1/system/loginInfo/loginStatus"
        ACCOUNT_API = "api/v1/accounts/account/"
        ACCOUNT_API_SEND_TEMPORARY_PASSWORD = "SendTemporaryPassword"
        ACCOUNT_API_RESET_PASSWORD = "/resetPassword"
        API_IDENTITY_CONFIG_URL = "api/v1/system/identityServerEndpoints"
        // "XX" is filled by replaceUrlLocale and "APP" by replaceUrlAppId. The first dot-separated
        // part is where addEnvironmentSuffix appends.
        DEFAULT_SITECORE_URL = "https://XX.examplebrand.example/api/online/APP/"
        DEFAULT_BASE_URL = "https://XX.examplebrand.example/"
        TAG = "BackendConstants"
        TIMESTAMPS_URL = "TimeStamps?path="
        TIMESTAMPS_URL_LOCALE_PARAMETER = "&locale="
        LABELS_URL_PATH = "Labels"
        MARKETS_URL_PATH = "EnabledMarkets"
        LABELS_URL = "MarketData?path=Labels&locale="
        AZURE_REGISTER_TEMPLATE_PATH = "api/v1/Notifications/RegisterTemplate"
        AZURE_SERVER_URL_DEV = "https://notificationcenter-dev.example/"
        AZURE_SERVER_URL_UAT = "https://notificationcenter-test.example/"
        AZURE_SERVER_URL_STG = "https://notificationcenter-stg.example/"
        AZURE_SERVER_URL_PAT = "https://notificationcenter-pat.example/"
        AZURE_SERVER_URL_LIVE = "https://notificationcenter-live.example/"
        CLOUD_RECO_API_V1 = "api/v1/cms/catalogue/"
        CLOUD_RECO_API_V1_PAGE = "/page/"
        CLOUD_RECO_API_V1_EXTRA_CONTENT = "/extraContent"
        // Any construction becomes the shared instance here, before getInstance assigns it again.
        instance = this
    }
}
