/*
 * Builds and starts the app's backend calls: sign-in and tokens, account and password flows,
 * customer profile and payment data, basket, push and global notifications, labels, markets and
 * app configuration. Each public method checks its inputs, gets the endpoint URL from the shared
 * UrlInteractor, adds headers or body fields built by RequestHelper, and hands them to a request
 * object whose Single or Completable it returns. Most bad input does not throw; it comes back as
 * an error Single or Completable holding an IllegalArgumentException whose message is one of the
 * companion constants. Several operations come in pairs: a checking overload that works out URL
 * and headers, and a plain overload that takes them ready-made.
 */
package cz.mitalor.oriflamebackend.api

import cz.mitalor.oriflamebackend.api.request.customers.GetCustomerProfileRequest
import cz.mitalor.oriflamebackend.api.request.eshop.AccountInfoRequest
import cz.mitalor.oriflamebackend.api.request.eshop.AllMarketsRequest
import cz.mitalor.oriflamebackend.api.request.eshop.ForgotPasswordECRequest
import cz.mitalor.oriflamebackend.api.request.eshop.ForgotPasswordRequest
import cz.mitalor.oriflamebackend.api.request.eshop.GetPaymentDataRequest
import cz.mitalor.oriflamebackend.api.request.eshop.ResetPasswordRequest
import cz.mitalor.oriflamebackend.api.request.global.GlobalApiNotificationsDeleteAllRequest
import cz.mitalor.oriflamebackend.api.request.global.GlobalApiNotificationsDeleteSpecificRequest
import cz.mitalor.oriflamebackend.api.request.global.GlobalApiNotificationsGetAllRequest
import cz.mitalor.oriflamebackend.api.request.global.GlobalApiNotificationsRegisterRequest
import cz.mitalor.oriflamebackend.api.request.global.GlobalApiNotificationsViewedAllRequest
import cz.mitalor.oriflamebackend.api.request.global.GlobalApiNotificationsViewedSpecificRequest
import cz.mitalor.oriflamebackend.api.request.notifications.RegisterPushNotificationsRequest
import cz.mitalor.oriflamebackend.api.request.notifications.UnregisterPushNotificationsByTokenRequest
import cz.mitalor.oriflamebackend.api.request.notifications.UnregisterPushNotificationsRequest
import cz.mitalor.oriflamebackend.api.request.oauth.AccessTokenRequest
import cz.mitalor.oriflamebackend.api.request.oauth.IdentityLoginStatusRequest
import cz.mitalor.oriflamebackend.api.request.oauth.LoginOrisalesCookiesRequest
import cz.mitalor.oriflamebackend.api.request.oauth.LoginOrisalesRequest
import cz.mitalor.oriflamebackend.api.request.oauth.LoginTokenRequest
import cz.mitalor.oriflamebackend.api.request.oauth.RefreshTokenRequest
import cz.mitalor.oriflamebackend.api.request.sitecore.AllLabelsRequest
import cz.mitalor.oriflamebackend.api.request.sitecore.AppSuiteConfigRequest
import cz.mitalor.oriflamebackend.api.request.sitecore.AvailableVersionsRequest
import cz.mitalor.oriflamebackend.api.request.sitecore.SettingsValuesRequest
import cz.mitalor.oriflamebackend.api.request.sitecore.TimestampRequest
import cz.mitalor.oriflamebackend.api.request.system.ajax.basket.GetActualBasketQuantity
import cz.mitalor.oriflamebackend.api.request.system.ajax.basket.PersistBasket
import cz.mitalor.oriflamebackend.data.model.notifications.AzureUnregisterModel
import cz.mitalor.oriflamebackend.data.model.notifications.GlobalApiNotificationInstallationPayload
import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem
import cz.mitalor.oriflamebackend.domain.model.sitecore.VersionsModel
import cz.mitalor.oriflamebackend.exceptions.GlobalConfigNotFoundException
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.oriflamebackend.model.Timestamp
import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse
import cz.mitalor.oriflamebackend.model.account.PaymentDataResponse
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel
import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel
import cz.mitalor.oriflamebackend.model.customers.Profile
import cz.mitalor.oriflamebackend.model.forgot.ResetPasswordTo
import cz.mitalor.oriflamebackend.model.labels.AllLabels
import cz.mitalor.oriflamebackend.model.notifications.Notifications
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.IdentityLoginStatus
import cz.mitalor.oriflamebackend.model.oauth.LoginOrisalesResponseModel
import cz.mitalor.oriflamebackend.model.oauth.LoginTokenResponseModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebackend.model.sitecore.SettingsModel
import cz.mitalor.oriflamebackend.model.system.ajax.basket.BasketQuantity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.UnsupportedEncodingException
import java.util.Date
import retrofit2.Retrofit

/**
 * The only property is the UrlInteractor; every other value comes in through method parameters.
 * Calls therefore share no state inside this class, except for a MutableMap that a caller passes
 * in and that a method changes.
 */
class RequestsManager(
    val urlInteractor: UrlInteractor
) {
    /**
     * Checks run in order marketId, username, then password, so the error names only the first
     * empty field. No network work is set up until all three are non-empty.
     */
    fun getOrisalesLoginRequest(
        marketId: String,
        username: String,
        password: String,
        env: Environment,
        testCredentialsModel: CredentialsModel
    ): Single<LoginOrisalesResponseModel> {
        // The first matching branch wins. For example, marketId "" with username "" gives an error
        // with MARKET_EMPTY, not USERNAME_EMPTY. Whitespace-only values are not empty and pass.
        return when {
            marketId.isEmpty() -> {
                Single.error(IllegalArgumentException(MARKET_EMPTY))
            }

            username.isEmpty() -> {
                Single.error(IllegalArgumentException(USERNAME_EMPTY))
            }

            password.isEmpty() -> {
                Single.error(IllegalArgumentException(PASSWORD_EMPTY))
            }

            else -> {
                // The headers depend on the environment and on the test credentials, not on the
                // user's login. The same RequestHelper call supplies headers for the cookie,
                // app-suite, versions and settings requests below.
                val oriHeaders = RequestHelper.getLoginHeaders(env, testCredentialsModel)
                // The user's own credentials are wrapped here in argument order username,
                // password, marketId. oriMap() then turns them into the key/value fields that the
                // request sends.
                val userOriMap = CredentialsModel(username, password, marketId).oriMap()
                // The URL stays a Single. It is passed on unresolved, and LoginOrisalesRequest
                // takes it from there.
                getOrisalesLoginRequest(
                    urlInteractor.getOrisalesLoginUrl(marketId),
                    oriHeaders,
                    userOriMap
                )
            }
        }
    }

    /**
     * Lower-level entry with no input checks. Callers that already have the URL Single, headers
     * and fields can call it directly, skipping the empty-field errors above.
     */
    fun getOrisalesLoginRequest(
        url: Single<String>,
        oriHeaders: Map<String, String>,
        userOriMap: Map<String, String>
    ): Single<LoginOrisalesResponseModel> =
        LoginOrisalesRequest(url, oriHeaders, userOriMap).getSingle()

    /**
     * Opens the web shop session of a logged-in sales-site user; the result holds the Set-Cookie
     * headers of the reply.
     */
    fun getOrisalesLoginCookies(
        marketId: String,
        jSessionId: String,
        env: Environment,
        testCredentialsModel: CredentialsModel
    ): Single<List<String>> = urlInteractor.getOrisalesLoginCookiesUrl(marketId, jSessionId).flatMap { url ->
        getOrisalesLoginCookies(url, RequestHelper.getLoginHeaders(env, testCredentialsModel))
    }

    /**
     * Takes an already resolved URL string. The overload above reaches this from inside flatMap,
     * so this request is built only after the URL Single emits. If that Single fails, this request
     * is never built. Neither overload checks marketId or jSessionId for emptiness.
     */
    fun getOrisalesLoginCookies(
        url: String,
        oriHeaders: Map<String, String>
    ): Single<List<String>> = LoginOrisalesCookiesRequest(url, oriHeaders).getSingle()

    /**
     * Thin wrapper: the caller supplies the full URL, the Retrofit instance and the form fields,
     * and nothing is checked here.
     */
    fun getLoginToken(
        loginTokenUrl: String,
        retrofit: Retrofit,
        fields: Map<String, String>
    ): Single<LoginTokenResponseModel> = LoginTokenRequest(loginTokenUrl, retrofit, fields).getSingle()

    /**
     * The login string is checked before the tenant. A user with both missing gets
     * LOGIN_STRING_IS_NULL, and the tenant lookup is not reached.
     */
    fun getAccountInfoByUser(user: CredentialsModel, retrofit: Retrofit): Single<AccountInfoResponse> {
        val loginString = user.loginString
        return if (loginString != null) {
            val tenant = user.getTenant()
            // The inner return ends the method from inside the outer if-expression. The value it
            // returns is the same one the outer return would get.
            return if (tenant != null) {
                loadAccountInfo(
                    urlInteractor.getAccountInfoUrl(tenant, loginString),
                    retrofit
                )
            } else {
                Single.error(IllegalArgumentException(TENANT_IS_NULL))
            }
        } else {
            Single.error(IllegalArgumentException(LOGIN_STRING_IS_NULL))
        }
    }

    /**
     * Public so a caller with its own URL Single can load account info without the credential
     * checks in getAccountInfoByUser.
     */
    fun loadAccountInfo(url: Single<String>, retrofit: Retrofit): Single<AccountInfoResponse> =
        AccountInfoRequest(url, retrofit).getSingle()

    /**
     * This variant sends the given headers. The EC variant below instead takes a Retrofit
     * instance. Both return a Boolean and do no checks of their own.
     */
    fun getForgotPassword(
        server: String,
        uatHeaders: Map<String, String>
    ): Single<Boolean> = ForgotPasswordRequest(server, uatHeaders).getSingle()

    fun getForgotPasswordEC(
        server: String,
        retrofit: Retrofit
    ): Single<Boolean> = ForgotPasswordECRequest(server, retrofit).getSingle()

    /**
     * Returns a Completable, so callers learn only whether the reset succeeded or failed; no reply
     * data comes back.
     */
    fun resetPassword(
        server: String,
        retrofit: Retrofit,
        userName: String,
        resetPasswordTo: ResetPasswordTo
    ): Completable = ResetPasswordRequest(server, retrofit, userName, resetPasswordTo).completable

    fun getIdentityLoginStatus(
        url: String,
        retrofit: Retrofit
    ): Single<IdentityLoginStatus> = IdentityLoginStatusRequest(url, retrofit).getSingle()

    /**
     * The request body map is passed as given. Unlike the refresh-token overloads below, no fields
     * are added or replaced.
     */
    fun getAccessTokenByUrl(
        url: String,
        requestBody: Map<String, String>
    ): Single<AccessToken> = AccessTokenRequest(url, requestBody).getSingle()

    /**
     * Sends the body unchanged. The next overload first adds the user's details through
     * RequestHelper.modifyUserAuthBody.
     */
    fun getRefreshToken(
        url: String,
        userAuthBody: Map<String, String>
    ): Single<RefreshToken> = RefreshTokenRequest(url, userAuthBody).getSingle()

    fun getRefreshToken(
        url: String,
        user: CredentialsModel,
        userAuthBody: Map<String, String>
    ): Single<RefreshToken> {
        // The tenant is read once and passed to RequestHelper separately from the user object it
        // came from.
        val tenant = user.tenant
        val updatedBody = RequestHelper.modifyUserAuthBody(
            userAuthBody,
            user,
            tenant
        )
        return RefreshTokenRequest(url, updatedBody).getSingle()
    }

    /**
     * Changes the caller's map in place and does not copy it, so after this call the caller's map
     * holds the refresh-grant fields too.
     */
    fun getRefreshToken(
        url: String,
        refreshToken: RefreshToken,
        requestBody: MutableMap<String, String>
    ): Single<RefreshToken> {
        // Any existing scope and grant_type entries are cleared and then set again; all other
        // entries in the map are kept.
        requestBody.remove(FIELD_SCOPE)
        requestBody.remove(FIELD_GRANT_TYPE)
        requestBody.put(FIELD_SCOPE, VALUE_SCOPE_ALL)
        requestBody.put(FIELD_GRANT_TYPE, VALUE_REFRESH_TOKEN)
        // "refresh_token" serves both as the grant_type value and as the key for the token itself.
        // For example, {scope=x, grant_type=password, client_id=c} becomes {client_id=c,
        // scope=all, grant_type=refresh_token, refresh_token=<token>}.
        requestBody.put(VALUE_REFRESH_TOKEN, refreshToken.refreshToken)
        return RefreshTokenRequest(url, requestBody).getSingle()
    }

    // Osobní údaje
    // Osobní údaje - Customer Profile
    fun getCustomerProfile(
        marketId: String,
        customerId: String,
        retrofit: Retrofit
    ): Single<Profile> {
        // Unlike getPaymentData, nothing is checked here: empty marketId or customerId values go
        // straight into the URL lookup.
        return GetCustomerProfileRequest(
            urlInteractor.getCustomerProfileUrl(
                marketId,
                customerId
            ), retrofit
        ).getSingle()
    }

    // Payment
    fun getPaymentData(
        marketId: String,
        customerId: String,
        orderId: String,
        retrofit: Retrofit
    ): Single<PaymentDataResponse> =
        when {
            // Checked in order marketId, customerId, then orderId; only the first empty one is
            // reported. The messages say "null or empty", but the Kotlin String parameters cannot
            // be null here, so only empty strings reach these branches.
            marketId.isEmpty() -> {
                Single.error(
                    IllegalArgumentException(MARKET_ID_NULL_OR_EMPTY)
                )
            }

            customerId.isEmpty() -> {
                Single.error(
                    IllegalArgumentException(CUSTOMER_ID_NULL_OR_EMPTY)
                )
            }

            orderId.isEmpty() -> {
                Single.error(
                    IllegalArgumentException(ORDER_ID_NULL_OR_EMPTY)
                )
            }

            else -> {
                GetPaymentDataRequest(
                    urlInteractor.getPaymentDataUrl(
                        marketId,
                        customerId,
                        orderId
                    ), retrofit
                ).getSingle()
            }
        }

    fun persistBasket(
        marketId: String,
        cookies: String
    ): Completable =
        when {
            // This overload reports an empty market with the capitalized
            // MARKET_ID_CAPITALIZED_NULL_OR_EMPTY message, which differs from the one
            // getActualBasketQuantity uses.
            marketId.isEmpty() -> Completable.error(IllegalArgumentException(MARKET_ID_CAPITALIZED_NULL_OR_EMPTY))
            cookies.isEmpty() -> Completable.error(IllegalArgumentException(COOKIES_NULL_OR_EMPTY))
            else -> PersistBasket(
                urlInteractor.getPersistBasketUrl(marketId), cookies
            ).getCompletable()
        }

    fun persistBasket(
        market: MarketItem,
        cookies: String
    ): Completable = if (cookies.isEmpty()) {
        // The cookies are checked here before delegating, so empty cookies give COOKIES_ARE_EMPTY.
        // The inner COOKIES_NULL_OR_EMPTY branch is then never reached from this path. An empty
        // market.marketId with non-empty cookies still fails inside the delegate with the marketId
        // message.
        Completable.error(IllegalArgumentException(COOKIES_ARE_EMPTY))
    } else {
        persistBasket(market.marketId, cookies)
    }

    /**
     * Actual basket quantity CK
     */
    fun getActualBasketQuantity(
        marketId: String,
        cookies: String
    ): Single<BasketQuantity> =
        when {
            // marketId is checked before cookies. An empty market with empty cookies gives
            // MARKET_ID_NULL_OR_EMPTY.
            marketId.isEmpty() -> Single.error(IllegalArgumentException(MARKET_ID_NULL_OR_EMPTY))
            cookies.isEmpty() -> Single.error(IllegalArgumentException(COOKIES_IS_NULL_OR_EMPTY))
            else -> GetActualBasketQuantity(urlInteractor.getBasketQuantityUrl(marketId), cookies).getSingle()
        }

    fun getActualBasketQuantity(
        market: MarketItem,
        cookies: String
    ): Single<BasketQuantity> {
        // Same early cookie check as persistBasket(MarketItem). Empty cookies give
        // COOKIES_ARE_EMPTY rather than the delegate's COOKIES_IS_NULL_OR_EMPTY.
        return if (cookies.isEmpty()) {
            Single.error(IllegalArgumentException(COOKIES_ARE_EMPTY))
        } else {
            getActualBasketQuantity(market.marketId, cookies)
        }
    }

    /**
     * The token is used twice: once to build the unregister URL, and once as an argument to the
     * request itself.
     */
    fun unregisterPushNotifications(fcmToken: String): Single<String> =
        UnregisterPushNotificationsByTokenRequest(urlInteractor.getAzureUnregisterByTokenUrl(fcmToken), fcmToken).getSingle()

    /**
     * Unregisters using the model's data against the templates URL, not by a single token.
     */
    fun unregisterPushNotifications(azureUnregisterModel: AzureUnregisterModel): Single<String> =
        UnregisterPushNotificationsRequest(urlInteractor.getAzureUnregisterTemplatesUrl(), azureUnregisterModel).getSingle()

    fun registerPushNotifications(dataForAzurePushModel: DataForAzurePushModel): Single<String> =
        RegisterPushNotificationsRequest(urlInteractor.getAzureRegisterTemplateUrl(), dataForAzurePushModel).getSingle()

    fun getLabelsTimestamp(
        locale: String,
        marketId: String
    ): Single<Timestamp> {
        // Locale is checked before marketId. For example, ("", "") gives LOCALE_EMPTY.
        return when {
            locale.isEmpty() -> Single.error(IllegalArgumentException(LOCALE_EMPTY))
            marketId.isEmpty() -> Single.error(IllegalArgumentException(MARKET_ID_EMPTY))
            else -> TimestampRequest(urlInteractor.getLabelsTimestampUrl(locale, marketId)).getSingle()
        }
    }

    fun getAllLabels(
        locale: String,
        marketId: String
    ): Single<AllLabels> {
        // Same check order and messages as getLabelsTimestamp; only the URL and the request type
        // differ.
        return when {
            locale.isEmpty() -> Single.error(IllegalArgumentException(LOCALE_EMPTY))
            marketId.isEmpty() -> Single.error(IllegalArgumentException(MARKET_ID_EMPTY))
            else -> AllLabelsRequest(urlInteractor.getLabelsUrl(locale, marketId)).getSingle()
        }
    }

    /**
     * The request also gets the UrlInteractor itself, not just the markets URL, so UrlInteractor
     * is used again while the market list is loaded.
     */
    fun getAllMarkets(): Single<List<MarketItem>> {
        val url = urlInteractor.getMarketsUrl()
        return AllMarketsRequest(url, urlInteractor).getSingle()
    }

    fun getAppSuiteData(
        marketItem: MarketItem,
        environment: Environment,
        testCredentialsModel: CredentialsModel
    ): Single<AppSuiteModel> {
        // Neither marketId nor locale is checked for emptiness; both go straight into the URL
        // lookup.
        val appSuiteUrl = urlInteractor.getAppSuiteUrl(marketItem.marketId, marketItem.locale)
        return AppSuiteConfigRequest(
            appSuiteUrl, RequestHelper.getLoginHeaders(
                environment, testCredentialsModel
            )
        ).getSingle()
    }

    fun getAvailableVersions(
        appId: String,
        environment: Environment,
        testCredentialsModel: CredentialsModel
    ): Single<VersionsModel> =
        when {
            // Only appId is checked. The login headers are built only when it is non-empty.
            appId.isEmpty() -> Single.error(IllegalArgumentException(APP_ID_NULL_OR_EMPTY))
            else -> {
                val loginHeaders = RequestHelper.getLoginHeaders(environment, testCredentialsModel)
                AvailableVersionsRequest(
                    urlInteractor.getVersionsUrl(appId),
                    loginHeaders
                ).getSingle()
            }
        }

    fun getSettingsModel(
        appId: String,
        marketId: String,
        locale: String,
        environment: Environment,
        testEnvironmentCredentialsModel: CredentialsModel
    ): Single<SettingsModel> =
        when {
            // marketId is checked before appId, and locale is not checked at all. For example,
            // appId "" with marketId "" gives MARKET_ID_NULL_OR_EMPTY.
            marketId.isEmpty() -> Single.error(IllegalArgumentException(MARKET_ID_NULL_OR_EMPTY))
            appId.isEmpty() -> Single.error(IllegalArgumentException(APP_ID_NULL_OR_EMPTY))
            else -> {
                val loginHeaders = RequestHelper.getLoginHeaders(environment, testEnvironmentCredentialsModel)
                SettingsValuesRequest(
                    urlInteractor.getMarketdataSettingsUrl(appId, marketId, locale),
                    loginHeaders
                ).getSingle()
            }
        }


    /**
     * The URL is built as soon as the method is called, before any Single exists. An exception
     * raised while building it reaches the caller directly, not through the returned Single. The
     * same holds for the other global-notification methods below.
     */
    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun getGlobalNotifications(
        refreshToken: RefreshToken,
        tenant: String,
        globalCustomerId: String,
        since: Date? = null
    ): Single<Notifications> {
        // A null since is passed on as null to the URL lookup.
        val url = urlInteractor.getGlobalNotificationsUrl(globalCustomerId, tenant, since)
        // The URL is built before the auth header is checked. A failure in the URL lookup
        // therefore shows up even when the refresh token would also have been rejected.
        val authHeader = RequestHelper.getUserAuthHeader(refreshToken)
        // A null header, from a refresh token RequestHelper cannot use, becomes an error Single
        // with REFRESH_TOKEN_IS_NULL_OR_INVALID, and no request is made.
        return if (authHeader != null) {
            GlobalApiNotificationsGetAllRequest(url, authHeader, tenant).getSingle()
        } else {
            Single.error(
                IllegalArgumentException(REFRESH_TOKEN_IS_NULL_OR_INVALID)
            )
        }
    }

    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun registerGlobalNotifications(
        refreshToken: RefreshToken,
        tenant: String,
        globalCustomerId: String,
        locale: String,
        pnsHandle: String,
        platform: String,
        platformUserId: String?
    ): Completable {
        // The URL and the payload are both built before the auth header is checked, so they are
        // built even when the call then fails for the token.
        val url = urlInteractor.getRegisterGlobalNotificationsUrl(globalCustomerId, tenant)
        // platformUserId may be null and is passed into the payload unchanged.
        val payload = GlobalApiNotificationInstallationPayload(
            pnsHandle,
            platform,
            platformUserId
        )
        val authHeader = RequestHelper.getUserAuthHeader(refreshToken)
        return if (authHeader != null) {
            // Both the tenant and the locale go to the request next to the payload. Locale is not
            // part of the URL here.
            GlobalApiNotificationsRegisterRequest(url, authHeader, tenant, locale, payload).completable
        } else {
            Completable.error(
                IllegalArgumentException(REFRESH_TOKEN_IS_NULL_OR_INVALID)
            )
        }
    }

    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun setViewedAllGlobalNotification(
        refreshToken: RefreshToken,
        tenant: String,
        globalCustomerId: String
    ): Completable {
        // Follows the same order as getGlobalNotifications: URL first, then the auth header, with
        // a null header turned into an error.
        val url = urlInteractor.getGlobalNotificationsViewedAllUrl(globalCustomerId, tenant)
        val authHeader = RequestHelper.getUserAuthHeader(refreshToken)
        return if (authHeader != null) {
            GlobalApiNotificationsViewedAllRequest(url, authHeader, tenant).completable
        } else {
            Completable.error(
                IllegalArgumentException(REFRESH_TOKEN_IS_NULL_OR_INVALID)
            )
        }
    }

    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun setSpecificGlobalNotificationViewed(
        refreshToken: RefreshToken,
        tenant: String,
        globalCustomerId: String,
        notificationId: String
    ): Completable {
        // The notificationId goes only into the URL, and it is not checked for emptiness.
        val url = urlInteractor.getGlobalNotificationsViewedSpecificUrl(
            globalCustomerId,
            tenant,
            notificationId
        )
        val authHeader = RequestHelper.getUserAuthHeader(refreshToken)
        return if (authHeader != null) {
            GlobalApiNotificationsViewedSpecificRequest(url, authHeader, tenant).completable
        } else {
            Completable.error(
                IllegalArgumentException(REFRESH_TOKEN_IS_NULL_OR_INVALID)
            )
        }
    }

    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun deleteAllGlobalNotifications(
        refreshToken: RefreshToken,
        tenant: String,
        globalCustomerId: String
    ): Completable {
        // Same pattern as the viewed-all call, with the delete-all URL.
        val url = urlInteractor.getGlobalNotificationDeleteAllUrl(globalCustomerId, tenant)
        val authHeader = RequestHelper.getUserAuthHeader(refreshToken)
        return if (authHeader != null) {
            GlobalApiNotificationsDeleteAllRequest(url, authHeader, tenant).completable
        } else {
            Completable.error(
                IllegalArgumentException(REFRESH_TOKEN_IS_NULL_OR_INVALID)
            )
        }
    }

    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun deleteSpecificGlobalNotification(
        refreshToken: RefreshToken,
        tenant: String,
        globalCustomerId: String,
        notificationId: String
    ): Completable {
        // As with the viewed-specific call, the notificationId goes only into the URL.
        val url = urlInteractor.getGlobalNotificationDeleteSpecificUrl(
            globalCustomerId,
            tenant,
            notificationId
        )
        val authHeader = RequestHelper.getUserAuthHeader(refreshToken)
        return if (authHeader != null) {
            GlobalApiNotificationsDeleteSpecificRequest(url, authHeader, tenant).completable
        } else {
            Completable.error(
                IllegalArgumentException(REFRESH_TOKEN_IS_NULL_OR_INVALID)
            )
        }
    }


    /**
     * Error messages that callers receive through IllegalArgumentException, plus the OAuth field
     * names and values. The public ones can be compared against by code outside this class; the
     * private ones appear only in errors produced here.
     */
    companion object {
        const val COOKIES_ARE_EMPTY = "cookies are empty"
        const val REFRESH_TOKEN_IS_NULL_OR_INVALID = "refreshToken is null or invalid"
        /**
         * Used only by the String persistBasket overload. The near-identical
         * COOKIES_IS_NULL_OR_EMPTY below is used only by the String getActualBasketQuantity
         * overload.
         */
        private const val COOKIES_NULL_OR_EMPTY = "cookies are null or empty"
        private const val COOKIES_IS_NULL_OR_EMPTY = "cookies is null or empty"
        private const val TENANT_IS_NULL = "Tenant is null"
        private const val LOGIN_STRING_IS_NULL = "LoginString is null"
        private const val MARKET_ID_NULL_OR_EMPTY = "marketId is null or empty"
        private const val MARKET_ID_CAPITALIZED_NULL_OR_EMPTY = "MarketId is null or empty"
        private const val CUSTOMER_ID_NULL_OR_EMPTY = "customerId is null or empty"
        private const val ORDER_ID_NULL_OR_EMPTY = "orderId is null or empty"
        const val MARKET_ID_EMPTY = "marketId is empty"
        const val MARKET_EMPTY = "market is empty"
        const val LOCALE_EMPTY = "locale is empty"
        const val APP_ID_NULL_OR_EMPTY = "appId is null or empty"
        /**
         * Used both as the grant_type value and as the body key for the token in the refresh
         * overload that takes a RefreshToken.
         */
        const val VALUE_REFRESH_TOKEN = "refresh_token"
        const val FIELD_GRANT_TYPE = "grant_type"
        const val FIELD_SCOPE = "scope"
        const val VALUE_SCOPE_ALL = "all"
        const val USERNAME_EMPTY = "username is empty"
        const val PASSWORD_EMPTY = "password is empty"
    }
}
