/*
 * Implements the backend library interface by forwarding every call to one RequestsManager kept in
 * a mutable private field. Construction first copies the logging and user-agent settings from the
 * BackendConfig into the RetrofitHelper object, then builds the manager around a
 * LiveUrlInteractor. Calls that depend on the environment add backendConfig.environment and its
 * test credentials before delegating. The other calls pass their arguments, caller-supplied
 * Retrofit instances or URLs straight through. Replacing the URL interactor, directly or through
 * custom URLs, swaps in a whole new manager, and every later call uses that manager.
 */
package cz.mitalor.oriflamebackend.libimplementation

import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.GlobalApiConfig
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.RequestsManager
import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.data.model.notifications.AzureUnregisterModel
import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem
import cz.mitalor.oriflamebackend.domain.model.sitecore.VersionsModel
import cz.mitalor.oriflamebackend.exceptions.GlobalConfigNotFoundException
import cz.mitalor.oriflamebackend.interactors.CustomUrlInteractor
import cz.mitalor.oriflamebackend.interactors.LiveUrlInteractor
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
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

abstract class AbstractTallaviaBackendLibrary @JvmOverloads constructor(
    val backendConfig: BackendConfig,
    val globalConfig: GlobalApiConfig? = null
) : TallaviaBackendLibrary {

    override fun getAllMarkets(): Single<List<MarketItem>> {
        return requestsManager.getAllMarkets()
    }

    /**
     * Adds the environment and test credentials from backendConfig, so the caller only chooses the
     * market.
     */
    override fun getAppSuiteData(marketItem: MarketItem): Single<AppSuiteModel> {
        return requestsManager.getAppSuiteData(
            marketItem,
            environment = backendConfig.environment,
            testCredentialsModel = backendConfig.testEnvironmentCredentialsModel
        )
    }

    override fun getAllLabels(locale: String, marketId: String): Single<AllLabels> {
        return requestsManager.getAllLabels(locale, marketId)
    }

    override fun getLabelsTimestamp(locale: String, marketId: String): Single<Timestamp> {
        return requestsManager.getLabelsTimestamp(locale, marketId)
    }

    /**
     * The arguments go positionally as app id, marketId, locale, which reverses this method's
     * locale-then-marketId order. Both are Strings, so swapping them would still compile and would
     * silently send wrong values.
     */
    override fun getMarketSettings(locale: String, marketId: String): Single<SettingsModel> {
        return requestsManager.getSettingsModel(
            getAppId(),
            marketId,
            locale,
            environment = backendConfig.environment,
            testEnvironmentCredentialsModel = backendConfig.testEnvironmentCredentialsModel
        )
    }


    /**
     * Uses the Retrofit instance the caller passes in rather than one built here, as every method
     * here with a Retrofit parameter does.
     */
    override fun getLoginToken(
        loginTokenUrl: String,
        retrofit: Retrofit,
        fields: Map<String, String>
    ): Single<LoginTokenResponseModel> {
        return requestsManager.getLoginToken(loginTokenUrl, retrofit, fields)
    }

    /**
     * Each getRefreshToken* method delegates to a getRefreshToken overload chosen by argument
     * types: credentials plus body here, a RefreshToken plus a body below, and only a body for the
     * code flow.
     */
    override fun getRefreshTokenByUser(
        url: String,
        user: CredentialsModel,
        userAuthBody: Map<String, String>
    ): Single<RefreshToken> {
        return requestsManager.getRefreshToken(url, user, userAuthBody)
    }


    override fun getIdentityLoginStatus(url: String, retrofit: Retrofit): Single<IdentityLoginStatus> {
        return requestsManager.getIdentityLoginStatus(url, retrofit)
    }

    override fun getAccountInfoByUser(
        user: CredentialsModel,
        retrofit: Retrofit
    ): Single<AccountInfoResponse> {
        return requestsManager.getAccountInfoByUser(user, retrofit)
    }


    override fun getRefreshTokenByUrl(
        url: String,
        refreshToken: RefreshToken,
        requestBody: Map<String, String>
    ): Single<RefreshToken> {
        // toMutableMap builds a new map, so the manager receives a mutable copy and any change it
        // makes never reaches the caller's map.
        return requestsManager.getRefreshToken(url, refreshToken, requestBody.toMutableMap())
    }

    override fun getRefreshTokenByCode(url: String, userAuthBody: Map<String, String>): Single<RefreshToken> {
        return requestsManager.getRefreshToken(url, userAuthBody)
    }

    override fun getAccessToken(url: String, requestBody: Map<String, String>): Single<AccessToken> {
        return requestsManager.getAccessTokenByUrl(url, requestBody)
    }

    override fun registerPushNotifications(dataForAzurePushModel: DataForAzurePushModel): Single<String> {
        return requestsManager.registerPushNotifications(dataForAzurePushModel)
    }

    /**
     * One of two unregister overloads: this one takes only the FCM token, the next takes an
     * AzureUnregisterModel, and each goes to the manager overload of the same shape.
     */
    override fun unregisterPushNotifications(fcmToken: String): Single<String> {
        return requestsManager.unregisterPushNotifications(fcmToken)
    }

    override fun unregisterPushNotifications(azureUnregisterModel: AzureUnregisterModel): Single<String> {
        return requestsManager.unregisterPushNotifications(azureUnregisterModel)
    }

    /**
     * Identifies the market by id here and by MarketItem in the overloads further down; the
     * cookies travel as a single String.
     */
    override fun getActualBasketQuantity(marketId: String, cookies: String): Single<BasketQuantity> {
        return requestsManager.getActualBasketQuantity(marketId, cookies)
    }


    override fun getCustomerProfile(
        marketId: String,
        customerId: String,
        retrofit: Retrofit
    ): Single<Profile> {
        return requestsManager.getCustomerProfile(marketId, customerId, retrofit)
    }

    /**
     * Returns a Completable, so callers learn only whether the call succeeded, with no payload.
     */
    override fun persistBasket(marketId: String, cookies: String): Completable {
        return requestsManager.persistBasket(marketId, cookies)
    }

    override fun getForgotPassword(server: String, uatHeaders: Map<String, String>): Single<Boolean> {
        return requestsManager.getForgotPassword(server, uatHeaders)
    }

    override fun getForgotPasswordEC(server: String, retrofit: Retrofit): Single<Boolean> {
        return requestsManager.getForgotPasswordEC(server, retrofit)
    }

    override fun resetPassword(
        server: String,
        retrofit: Retrofit,
        userName: String,
        resetPasswordTo: ResetPasswordTo
    ): Completable {
        return requestsManager.resetPassword(server, retrofit, userName, resetPasswordTo)
    }

    override fun persistBasket(market: MarketItem, cookies: String): Completable {
        return requestsManager.persistBasket(market, cookies)
    }

    override fun getActualBasketQuantity(market: MarketItem, cookies: String): Single<BasketQuantity> {
        return requestsManager.getActualBasketQuantity(market, cookies)
    }


    /**
     * Takes the environment and test credentials from backendConfig, while the url overload below
     * takes a ready URL and headers instead.
     */
    override fun orisalesLoginRequest(
        marketId: String,
        username: String,
        password: String
    ): Single<LoginOrisalesResponseModel> {
        return requestsManager.getOrisalesLoginRequest(
            marketId = marketId,
            username = username,
            password = password,
            env = backendConfig.environment,
            testCredentialsModel = backendConfig.testEnvironmentCredentialsModel
        )
    }

    override fun orisalesLoginRequest(
        url: String,
        oriHeaders: Map<String, String>,
        userOriMap: Map<String, String>
    ): Single<LoginOrisalesResponseModel> {
        // Wraps the fixed url in Single.just because the manager overload expects the URL as a
        // Single, which here emits that one value.
        return requestsManager.getOrisalesLoginRequest(Single.just(url), oriHeaders, userOriMap)
    }

    /**
     * Passes marketId, jSessionId, environment and credentials positionally; the url overload
     * below relies on caller headers rather than the config.
     */
    override fun getOrisalesLoginCookies(marketId: String, jSessionId: String): Single<List<String>> {
        return requestsManager.getOrisalesLoginCookies(
            marketId,
            jSessionId,
            backendConfig.environment,
            backendConfig.testEnvironmentCredentialsModel
        )
    }

    override fun getOrisalesLoginCookies(url: String, oriHeaders: Map<String, String>): Single<List<String>> {
        return requestsManager.getOrisalesLoginCookies(url, oriHeaders)
    }

    override fun getPaymentData(
        marketId: String,
        customerId: String,
        orderId: String,
        retrofit: Retrofit
    ): Single<PaymentDataResponse> {
        return requestsManager.getPaymentData(marketId, customerId, orderId, retrofit)

    }

    /**
     * The app key comes from the caller rather than getAppId(), together with the configured
     * environment and test credentials.
     */
    override fun getAvailableVersions(app: String): Single<VersionsModel> {
        return requestsManager.getAvailableVersions(
            app, backendConfig.environment, backendConfig.testEnvironmentCredentialsModel
        )
    }

    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    override fun registerGlobalNotifications(
        refreshToken: RefreshToken,
        tenant: String,
        globalCustomerId: String,
        locale: String,
        pnsHandle: String,
        platform: String,
        platformUserId: String?,
    ): Completable {
        return requestsManager.registerGlobalNotifications(
            refreshToken,
            tenant,
            globalCustomerId,
            locale,
            pnsHandle,
            platform,
            platformUserId
        )
    }

    /**
     * A null since is passed through as it is, and the manager decides what it means.
     */
    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    override fun getGlobalNotifications(
        refreshToken: RefreshToken,
        tenant: String,
        globalCustomerId: String,
        since: Date?
    ): Single<Notifications> {
        return requestsManager.getGlobalNotifications(
            refreshToken,
            tenant,
            globalCustomerId,
            since
        )
    }

    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    override fun setAllGlobalNotificationsViewed(
        refreshToken: RefreshToken,
        tenant: String,
        globalCustomerId: String
    ): Completable {
        // Maps to the manager's setViewedAllGlobalNotification, whose name differs from this
        // method's.
        return requestsManager.setViewedAllGlobalNotification(
            refreshToken,
            tenant,
            globalCustomerId
        )
    }

    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    override fun setSpecificGlobalNotificationViewed(
        refreshToken: RefreshToken,
        tenant: String,
        globalCustomerId: String,
        notificationId: String
    ): Completable {
        return requestsManager.setSpecificGlobalNotificationViewed(
            refreshToken,
            tenant,
            globalCustomerId,
            notificationId
        )
    }

    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    override fun deleteAllGlobalNotifications(
        refreshToken: RefreshToken,
        tenant: String,
        globalCustomerId: String
    ): Completable {
        return requestsManager.deleteAllGlobalNotifications(
            refreshToken,
            tenant,
            globalCustomerId
        )
    }

    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    override fun deleteSpecificGlobalNotification(
        refreshToken: RefreshToken,
        tenant: String,
        globalCustomerId: String,
        notificationId: String
    ): Completable {
        return requestsManager.deleteSpecificGlobalNotification(
            refreshToken,
            tenant,
            globalCustomerId,
            notificationId
        )
    }

    /**
     * A thin alias that builds the custom manager through setCustomInteractorUrls, so a change
     * there is the only one needed.
     */
    @Deprecated(message = "Constants renamed to url interactors")
    override fun setCustomConstantsUrls(customUrls: CustomUrlInteractor.CustomUrls) {
        setCustomInteractorUrls(customUrls)
    }

    /**
     * Replaces the manager with one built around a fresh CustomUrlInteractor. apply sets the
     * custom URLs before the interactor reaches the RequestsManager constructor. The same
     * backendConfig and globalConfig go in as for the live interactor, and any interactor assigned
     * earlier is dropped.
     */
    override fun setCustomInteractorUrls(customUrls: CustomUrlInteractor.CustomUrls) {
        requestsManager = RequestsManager(CustomUrlInteractor(backendConfig, globalConfig).apply {
            setCustomUrls(customUrls)
        })
    }

    /**
     * The getter reads the interactor of the current manager, so after setCustomInteractorUrls it
     * returns the CustomUrlInteractor. The setter builds a new RequestsManager instead of changing
     * the existing one.
     */
    override var urlInteractor: UrlInteractor
        get() = requestsManager.urlInteractor
        set(urlInteractor) {
            requestsManager = RequestsManager(urlInteractor)
        }

    /**
     * Reads appId from backendConfig on each call; getMarketSettings passes it as its first
     * argument.
     */
    fun getAppId(): String {
        return backendConfig.appId
    }

    // Retrofit must be configured before the first RequestsManager is created
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this block
        // must stay above the requestsManager declaration. Methods placed between them do not
        // affect that order.
        configureRetrofit()
    }

    /**
     * Starts on the live URL interactor. The field is reassigned by setCustomInteractorUrls and by
     * the urlInteractor setter, and each forwarding method reads it again on every call.
     */
    private var requestsManager = RequestsManager(LiveUrlInteractor(backendConfig, globalConfig))

    /**
     * Writes into the RetrofitHelper object rather than this instance, so the most recently
     * constructed library sets the logging flag. The user agent is assigned only when it is
     * non-null, and a null leaves the value RetrofitHelper already holds.
     */
    private fun configureRetrofit() {
        with(RetrofitHelper) {
            isLoggingEnabled = backendConfig.isLoggingEnabled
            backendConfig.userAgent?.let { userAgent = it }
        }
    }
}
