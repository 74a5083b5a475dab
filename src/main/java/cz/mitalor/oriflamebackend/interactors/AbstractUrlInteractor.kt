/*
 * Builds the backend request addresses for market web shops, the global market's settings API, the
 * notification center and the global notifications API, each from templates and the environment in
 * backendConfig. Market-scoped addresses start from getOnlineUri, which emits either the
 * repository's first URL or the template with the market id, environment suffix and country domain
 * applied; each getter then maps that Uri to add path segments and query parameters. Sitecore
 * addresses follow the same pattern through getGlobalMarketSitecoreUrl with the global market id.
 * Notification addresses are plain strings built synchronously with String.format. globalConfig is
 * needed only when the region prefix falls through to resolveGlobalApiPrefix.
 */
package cz.mitalor.oriflamebackend.interactors

import android.annotation.SuppressLint
import android.net.Uri

import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.GlobalApiConfig
import cz.mitalor.oriflamebackend.exceptions.GlobalConfigNotFoundException
import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebackend.util.Constants
import cz.mitalor.oriflamebackend.util.StringUtils

import io.reactivex.rxjava3.core.Single

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Subclasses may override the two templates; globalConfig is a var so it can be set after
 * construction, before any request that needs the global API prefix.
 */
abstract class AbstractUrlInteractor(
    val backendConfig: BackendConfig,
    var globalConfig: GlobalApiConfig? = null
) : UrlInteractor {

    val MARKETDATA_SETTINGS = "marketdata?path=settings"
    val VERSIONS_PATH = "marketdata?path=versions/android"
    val TIMESTAMPS_URL = "TimeStamps?path="

    val TIMESTAMPS_URL_LOCALE_PARAMETER = "&locale="

    val LABELS_URL_PATH = "Labels"

    val LABELS_URL = "MarketData?path=Labels&locale="

    /**
     * The three placeholders take, in order, the region prefix with its trailing dash, the
     * environment's global API suffix and the global customer id.
     */
    val GLOBAL_API_NOTIFICATIONS = "https://%sapi.tallavia.com/%s/customers/%s/inAppNotifications"
    val GLOBAL_API_NOTIFICATIONS_SINCE_PARAMETER = "?since=%s"
    val GLOBAL_API_NOTIFICATIONS_REGISTER_PATH = "/installations"
    val GLOBAL_API_NOTIFICATIONS_VIEWED_SINGLE_PATH = "/%s/viewed"
    val GLOBAL_API_NOTIFICATIONS_VIEWED_ALL_PATH = "/viewed"
    val GLOBAL_API_NOTIFICATIONS_DELETE_SINGLE_PATH = "/%s"

    val AZURE_NOTIFICATION_CENTER_URL = "https://notificationcenter-%s.azurewebsites.net/"
    val AZURE_REGISTER_TEMPLATE_PATH = "api/v1/Notifications/RegisterTemplate"
    val AZURE_UNREGISTER_TEMPLATES_PATH = "api/v1/Notifications/UnregisterTemplates"
    val AZURE_UNREGISTER_BY_TOKEN_PATH = "api/v1/Notifications/UnregisterDeviceByToken?applicationKey=beauty2"

    val ESHOP_API_SSO_PATH = "iframe/sso.aspx"
    val ESHOP_API_SSO_QUERY = "isMobile=true&ds={984C3E8E-77E3-4286-BBCD-1EC707C64B98}&iframeId=web-api-init&locale=cs_CZ"

    val URL_ENCODING = "UTF-8"

    /**
     * Templates of a market's host and of the global market's API: "XX" takes the market id and
     * "APP" the app id. CustomUrlInteractor answers its custom URLs here.
     */
    open val baseUrlTemplate: String get() = "https://XX.tallavia.com/"
    open val sitecoreUrlTemplate: String get() = "https://XX.tallavia.com/api/online/APP/"

    /**
     * The Z pattern writes the zone as a numeric offset such as +0100 with no colon.
     */
    @SuppressLint("SimpleDateFormat")
    val rfc3339Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

    /**
     * Markets served on their own country domain instead of a subdomain of the shared one;
     * replaceTopLevelDomain compares the lowercased market id against these entries.
     */
    val marketsWithTopLevelDomain =
        setOf("ru", "vn", "by",)

    // URL interactor

    override fun getAccountInfoUrl(marketId: String, username: String) = getOnlineUri(marketId)
        .map {
            it.buildUpon()
                .appendPath("api")
                .appendPath("v1")
                .appendPath("accounts")
                .appendPath("account")
                .appendQueryParameter("loginString", username)
                .build()
                .toString()
        }

    override fun getAppSuiteUrl(
        marketId: String,
        locale: String?
    ) = getOnlineUri(marketId)
        .map { uri ->
            val builder = uri.buildUpon().appendEncodedPath("api/online/appsuite/settings")

            // Blank or null locale leaves the query off entirely rather than sending an empty
            // value.
            if (!locale.isNullOrBlank()) {
                builder.appendQueryParameter("locale", locale)
            }

            builder.build().toString()
        }

    /**
     * The notification center host is chosen by formatting the environment's
     * notificationCenterSuffix into the template, and the fixed API path is appended to it.
     */
    override fun getAzureRegisterTemplateUrl(): String =
        String.format(
            AZURE_NOTIFICATION_CENTER_URL,
            backendConfig.environment.notificationCenterSuffix
        ) + AZURE_REGISTER_TEMPLATE_PATH

    /**
     * The token is appended as given after the fixed applicationKey parameter, so the result has
     * two query parameters.
     */
    override fun getAzureUnregisterByTokenUrl(fcmToken: String): String =
        String.format(
            AZURE_NOTIFICATION_CENTER_URL,
            backendConfig.environment.notificationCenterSuffix
        ) + AZURE_UNREGISTER_BY_TOKEN_PATH + "&deviceToken=$fcmToken"

    override fun getAzureUnregisterTemplatesUrl(): String =
        String.format(
            AZURE_NOTIFICATION_CENTER_URL,
            backendConfig.environment.notificationCenterSuffix
        ) + AZURE_UNREGISTER_TEMPLATES_PATH

    override fun getBasketQuantityUrl(marketId: String) = getBasketUrl(marketId)
        .map { it.buildUpon().appendPath("GetActualBasketQuantity").build().toString() }

    /**
     * Returns a Uri rather than a String so the quantity and persist getters can append one more
     * segment.
     */
    override fun getBasketUrl(marketId: String) = getOnlineUri(marketId)
        .map { it.buildUpon().appendEncodedPath("system/ajax/basket").build() }

    override fun getCustomerProfileUrl(marketId: String, customerId: String) =
        getOnlineUri(marketId)
            .map {
                it.buildUpon()
                    .appendPath("api")
                    .appendPath("v1")
                    .appendPath("customers")
                    .appendPath("customer")
                    .appendPath(customerId)
                    .appendPath("profile")
                    .build()
                    .toString()
            }

    override fun getEshopUrl(marketId: String) = getOnlineUri(marketId)
        .map { it.toString() }

    /**
     * [getGlobalMarketSitecoreUrl] returns path in following scheme:
     * <GLOBAL_MARKET_ID>.<TOP_LEVEL_DOMAIN>/api/online/<APP_ID>
     *
     * The environment suffix of the configured environment is appended to the first host label.
     */
    override fun getGlobalMarketSitecoreUrl(app: String) = Single.create<Uri> {
        val baseEndpoint = sitecoreUrlTemplate

        // Tallavia API calls to main domain prepends market code subdomain to URL
        // API_ENDPOINT https://<XX>.tallavia.com/api/online/{applicationName}
        it.onSuccess(
            Uri.parse(
                addEnvironmentSuffix(
                    replaceUrlAppId(
                        replaceUrlMarket(baseEndpoint, Constants.GLOBAL_MARKET_ID),
                        app
                    )
                )
            )
        )
    }

    fun addEnvironmentSuffix(url: String): String {
        val envSuffix = backendConfig.environment.environmentSuffix
        if (!url.isEmpty() && !envSuffix.isEmpty()) {
            // The split is on every dot, but only element 0 is changed and the rest are rejoined
            // with dots, so the path and the domain stay as they were.
            val resArray = url.split(".").toTypedArray()
            resArray[0] = resArray[0] + "-" + envSuffix

            return StringUtils.joinStringArray(resArray, ".")
        }

        return url
    }

    fun encode(param: String): String =
        URLEncoder.encode(param, URL_ENCODING)

    /**
     * Returns the host prefix including its trailing dash, so it joins directly onto
     * "api.tallavia.com". LIVE gives "", DEV gives "we-test-", and PAT gives "cn-pat-" for the
     * China tenant or "we-test-" otherwise.
     */
    fun getGlobalApiRegionPrefix(tenant: String, environment: Environment): String {
        // Any environment other than LIVE counts as a test environment here.
        val isTestEnvironment = environment != EnvironmentEnum.LIVE
        if (!isTestEnvironment) {
            return ""
        }

        val isChina = tenant == Constants.CHINA_TENANT
        val prefix = if (environment == EnvironmentEnum.DEV) {
            "we-test"
        } else if (environment == EnvironmentEnum.PAT) {
            if (isChina) "cn-pat" else "we-test"
        } else {
            // Reached for environments other than LIVE, DEV and PAT. For a tenant other than
            // China, this needs globalConfig with a region, or resolveGlobalApiPrefix throws
            // GlobalConfigNotFoundException.
            val prefix = if (isChina) Constants.CHINA_TENANT else resolveGlobalApiPrefix()

            // isTestEnvironment is already known to hold at this point, so "-test" is appended,
            // giving e.g. "<prefix>-test" and then "<prefix>-test-".
            if (isTestEnvironment) prefix + "-test" else prefix
        }

        return "$prefix-"
    }

    /**
     * Returns the notifications list address unchanged, with no extra path.
     */
    override fun getGlobalNotificationDeleteAllUrl(
        globalCustomerId: String,
        tenant: String
    ): String =
        getGlobalNotificationsUrl(globalCustomerId, tenant)

    override fun getGlobalNotificationDeleteSpecificUrl(
        globalCustomerId: String,
        tenant: String,
        notificationId: String
    ): String =
        getGlobalNotificationsUrl(globalCustomerId, tenant) + String.format(
            GLOBAL_API_NOTIFICATIONS_DELETE_SINGLE_PATH,
            notificationId
        )

    override fun getGlobalNotificationsUrl(
        globalCustomerId: String,
        tenant: String,
        since: Date?
    ): String {
        // E.g. LIVE gives an empty prefix, so the host begins directly with "api."; DEV gives a
        // host beginning "we-test-api.".
        val apiUrl = String.format(
            GLOBAL_API_NOTIFICATIONS,
            getGlobalApiRegionPrefix(tenant, backendConfig.environment),
            backendConfig.environment.globalApiSuffix,
            globalCustomerId
        )
        // A null since adds no query. Otherwise the date is formatted with rfc3339Format and
        // URL-encoded, so "+" in the offset becomes %2B and ":" becomes %3A.
        val sinceQuery = since?.let {
            String.format(GLOBAL_API_NOTIFICATIONS_SINCE_PARAMETER, encode(rfc3339Format.format(it)))
        }

        return "$apiUrl${sinceQuery ?: ""}"
    }

    override fun getGlobalNotificationsViewedAllUrl(
        globalCustomerId: String,
        tenant: String
    ): String =
        "${getGlobalNotificationsUrl(globalCustomerId, tenant)}$GLOBAL_API_NOTIFICATIONS_VIEWED_ALL_PATH"

    override fun getGlobalNotificationsViewedSpecificUrl(
        globalCustomerId: String,
        tenant: String,
        notificationId: String
    ): String = getGlobalNotificationsUrl(globalCustomerId, tenant) + String.format(
        GLOBAL_API_NOTIFICATIONS_VIEWED_SINGLE_PATH,
        notificationId
    )

    override fun getLabelsTimestampUrl(locale: String, marketId: String) =
        getOnlineUri(marketId)
            .map {
                // Builds the path from segments; the query order is path, then locale.
                it.buildUpon()
                    .appendPath("api")
                    .appendPath("online")
                    .appendPath(backendConfig.appId)
                    .appendPath("TimeStamps")
                    .appendQueryParameter("path", LABELS_URL_PATH)
                    .appendQueryParameter("locale", locale)
                    .build()
                    .toString()
            }

    /**
     * getMarketDataSitecoreUrl has already added locale, so path follows it in the query string.
     */
    override fun getLabelsUrl(locale: String, marketId: String) =
        getMarketDataSitecoreUrl(backendConfig.appId, marketId, locale)
            .map {
                it.buildUpon()
                    .appendQueryParameter("path", LABELS_URL_PATH)
                    .build()
                    .toString()
            }

    override fun getMarketdataSettingsUrl(app: String, marketId: String, locale: String) =
        getMarketDataSitecoreUrl(app, marketId, locale)
            .map {
                it.buildUpon()
                    .appendQueryParameter("path", "settings")
                    .build()
                    .toString()
            }

    /**
     * If [BackendConfig.customMarketsUrl] is set, return it instead. Otherwise construct URL
     * of global markets endpoint, with the environment suffix applied.
     */
    override fun getMarketsUrl(): Single<String> {
        // A non-empty custom URL is returned as is, with no environment suffix or domain rewrite.
        val customMarketsUrl = backendConfig.customMarketsUrl
        return if (!customMarketsUrl.isNullOrEmpty()) {
            Single.just(customMarketsUrl)
        } else {
            // STG uses "we" as the first host label and every other environment uses the global
            // market id; addEnvironmentSuffix then appends the environment suffix to that label.
            Single.just(
                addEnvironmentSuffix(
                    "https://${
                        when (backendConfig.environment) {
                            EnvironmentEnum.STG -> "we"
                            else -> Constants.GLOBAL_MARKET_ID
                        }
                    }" +
                        ".tallavia.com/api/online/${backendConfig.appId}/EnabledMarkets"
                )
            )
        }
    }

    /**
     * When onlineUrlRepository is set, its first emitted value is used for every market and
     * marketId is ignored; firstOrError makes the Single fail if that source completes without a
     * value.
     */
    override fun getOnlineUri(marketId: String) =
        backendConfig.onlineUrlRepository?.firstOrError()
            ?: Single.create<Uri> {

                // Single.create runs this on each subscription, so baseUrlTemplate and the
                // environment are read at subscribe time, not when the Single is created.
                val basePath = baseUrlTemplate

                // The environment suffix must be added before replaceTopLevelDomain, because that
                // step matches the already suffixed host "<market>-<suffix>.tallavia.com".
                it.onSuccess(
                    Uri.parse(
                        replaceTopLevelDomain(
                            addEnvironmentSuffix(replaceUrlMarket(basePath, marketId)),
                            marketId
                        )
                    )
                )
            }

    /**
     * appendEncodedPath adds the multi-segment path without escaping its slashes.
     */
    override fun getOrisalesLoginUrl(marketId: String) = getOnlineUri(marketId)
        .map { it.buildUpon().appendEncodedPath("system/admin/BrowserApp/Login").build().toString() }

    /**
     * The web shop's single sign-on page, opened with the session id the sales-site login gave.
     */
    override fun getOrisalesLoginCookiesUrl(marketId: String, jSessionId: String) = getOnlineUri(marketId)
        .map {
            // encodedQuery sets the fixed query verbatim, braces included, and
            // appendQueryParameter then adds the session id encoded after it with "&".
            it.buildUpon()
                .appendEncodedPath(ESHOP_API_SSO_PATH)
                .encodedQuery(ESHOP_API_SSO_QUERY)
                .appendQueryParameter("JSESSIONID", jSessionId)
                .build()
                .toString()
        }

    override fun getPaymentDataUrl(marketId: String, customerId: String, orderId: String) =
        getOnlineUri(marketId)
            .map {
                it.buildUpon()
                    .appendPath("api")
                    .appendPath("v1")
                    .appendPath("payments")
                    .appendPath("customer")
                    .appendPath(customerId)
                    .appendPath("order")
                    .appendPath(orderId)
                    .appendPath("paymentData")
                    .build()
                    .toString()
            }

    override fun getPersistBasketUrl(marketId: String) = getBasketUrl(marketId)
        .map { it.buildUpon().appendPath("PersistBaskets").build().toString() }

    /**
     * Reuses the in-app notifications address and swaps that word in the path for
     * "pushNotifications" before appending "/installations".
     */
    override fun getRegisterGlobalNotificationsUrl(globalCustomerId: String, tenant: String): String =
        getGlobalNotificationsUrl(globalCustomerId, tenant).replace(
            "inAppNotifications",
            "pushNotifications"
        ) + GLOBAL_API_NOTIFICATIONS_REGISTER_PATH

    /**
     * The global market's Sitecore address is used, so the result does not depend on any market.
     */
    override fun getVersionsUrl(app: String) = getGlobalMarketSitecoreUrl(app)
        .map {
            it.buildUpon()
                .appendPath("marketdata")
                .appendQueryParameter("path", "versions/android")
                .build()
                .toString()
        }

    /**
     * Matches a "-uat." or "-stg." label suffix in any letter case; `or` evaluates both sides.
     */
    override fun isUat(url: String): Boolean =
        url.lowercase().contains("-uat.") or
        url.lowercase().contains("-stg.")


    /**
     * Returns a Uri with locale already in the query so callers can append the path parameter
     * after it.
     */
    private fun getMarketDataSitecoreUrl(app: String, marketId: String, locale: String) =
        getOnlineUri(marketId).map {
            it.buildUpon()
            .appendPath("api")
            .appendPath("online")
            .appendPath(app)
            .appendPath("marketdata")
            .appendQueryParameter("locale", locale)
            .build()
        }

    fun replaceTopLevelDomain(url: String, marketId: String): String {
        return if (marketsWithTopLevelDomain.contains(marketId.lowercase())) {
            val envSuffix = backendConfig.environment.environmentSuffix
            if (envSuffix.isEmpty()) {
                url.replace("$marketId.tallavia.com", "www.tallavia.$marketId", ignoreCase = false)
            } else {
                url.replace("$marketId-$envSuffix.tallavia.com", "$envSuffix.tallavia.$marketId", ignoreCase = false)
            }
        } else {
            url
        }
    }

    /**
     * Replaces every occurrence of "APP", so it runs after replaceUrlMarket in
     * getGlobalMarketSitecoreUrl.
     */
    fun replaceUrlAppId(url: String, appId: String): String =
        url.replace("APP", appId)

    /**
     * Replaces every occurrence of "XX" in the template with marketId.
     */
    fun replaceUrlMarket(url: String, marketId: String): String =
        url.replace("XX", marketId)

    /**
     * Throws when globalConfig or its region is null, which stops building any global
     * notifications address that needs this prefix.
     */
    private fun resolveGlobalApiPrefix(): String =
        globalConfig?.region?.globalApiPrefix
            ?: throw GlobalConfigNotFoundException(
                "Please provide global backendConfig to use this request in this environment."
            )
}
