/*
 * Declares the client contract for the backend: label and market settings lookups, login and token
 * exchange, basket and payment queries, password reset, global notification management, push
 * registration and app version checks. Every network call returns an RxJava Single or Completable,
 * so no request runs until a caller subscribes. Several calls take a Retrofit instance as a
 * parameter instead of relying on one held by the implementation. Many operations come as overload
 * pairs: one takes a full URL with header or body maps, and the other takes only a market object
 * or market id.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.data.model.notifications.AzureUnregisterModel
import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem
import cz.mitalor.oriflamebackend.domain.model.sitecore.VersionsModel
import cz.mitalor.oriflamebackend.exceptions.GlobalConfigNotFoundException
import cz.mitalor.oriflamebackend.interactors.CustomUrlInteractor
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

interface TallaviaBackendLibrary {
    /**
     * Declared as var, so callers can replace the URL interactor after the library object has been
     * created.
     */
    var urlInteractor: UrlInteractor

    fun getAllLabels(locale: String, marketId: String): Single<AllLabels>
    fun getLabelsTimestamp(locale: String, marketId: String): Single<Timestamp>
    fun getMarketSettings(locale: String, marketId: String): Single<SettingsModel>
    fun getAllMarkets(): Single<List<MarketItem>>

    /**
     * The Retrofit instance is supplied on each call, so the caller decides which configured
     * client carries the request.
     */
    fun getCustomerProfile(marketId: String, customerId: String, retrofit: Retrofit): Single<Profile>
    fun getAccessToken(url: String, requestBody: Map<String, String>): Single<AccessToken>
    /**
     * Low-level variant: the caller supplies the full URL, the headers and the user body map.
     */
    fun orisalesLoginRequest(url: String, oriHeaders: Map<String, String>, userOriMap: Map<String, String>): Single<LoginOrisalesResponseModel>
    /**
     * High-level variant: takes only the market id and plain credentials, with no URL or header
     * maps.
     */
    fun orisalesLoginRequest(marketId: String, username: String, password: String): Single<LoginOrisalesResponseModel>
    /**
     * Takes a market id and session id, while the overload below takes a ready URL and headers
     * instead.
     */
    fun getOrisalesLoginCookies(marketId: String, jSessionId: String): Single<List<String>>
    fun getOrisalesLoginCookies(url: String, oriHeaders: Map<String, String>): Single<List<String>>
    fun getIdentityLoginStatus(url: String, retrofit: Retrofit): Single<IdentityLoginStatus>

    /**
     * The basket overloads differ only in whether the market is given as a MarketItem or as its id
     * string.
     */
    fun persistBasket(market: MarketItem, cookies: String): Completable
    fun persistBasket(marketId: String, cookies: String): Completable

    fun getPaymentData(marketId: String, customerId: String, orderId: String, retrofit: Retrofit): Single<PaymentDataResponse>

    fun getActualBasketQuantity(market: MarketItem, cookies: String): Single<BasketQuantity>
    fun getActualBasketQuantity(marketId: String, cookies: String): Single<BasketQuantity>

    fun getAccountInfoByUser(user: CredentialsModel, retrofit: Retrofit): Single<AccountInfoResponse>
    fun getLoginToken(loginTokenUrl: String, retrofit: Retrofit, fields: Map<String, String>): Single<LoginTokenResponseModel>

    fun getForgotPassword(server: String, uatHeaders: Map<String, String>): Single<Boolean>
    fun getForgotPasswordEC(server: String, retrofit: Retrofit): Single<Boolean>

    fun resetPassword(server: String, retrofit: Retrofit, userName: String, resetPasswordTo: ResetPasswordTo): Completable

    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun getGlobalNotifications(refreshToken: RefreshToken, tenant: String, globalCustomerId: String, since: Date? = null): Single<Notifications>
    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun setSpecificGlobalNotificationViewed(refreshToken: RefreshToken, tenant: String, globalCustomerId: String, notificationId: String): Completable
    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun setAllGlobalNotificationsViewed(refreshToken: RefreshToken, tenant: String, globalCustomerId: String): Completable
    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun deleteAllGlobalNotifications(refreshToken: RefreshToken, tenant: String, globalCustomerId: String): Completable
    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun deleteSpecificGlobalNotification(refreshToken: RefreshToken, tenant: String, globalCustomerId: String, notificationId: String): Completable
    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun registerGlobalNotifications(refreshToken: RefreshToken, tenant: String, globalCustomerId: String, locale: String, pnsHandle: String, platform: String, platformUserId: String? = null): Completable

    /**
     * Each of the three refresh-token calls starts from a different input: an authorization body,
     * an existing RefreshToken, or user credentials.
     */
    fun getRefreshTokenByCode(url: String, userAuthBody: Map<String, String>): Single<RefreshToken>
    fun getRefreshTokenByUrl(url: String, refreshToken: RefreshToken, requestBody: Map<String, String>): Single<RefreshToken>
    fun getRefreshTokenByUser(url: String, user: CredentialsModel, userAuthBody: Map<String, String>): Single<RefreshToken>

    fun getAppSuiteData(marketItem: MarketItem): Single<AppSuiteModel>

    fun registerPushNotifications(dataForAzurePushModel: DataForAzurePushModel): Single<String>
    /**
     * There are two ways to unregister: by the FCM token alone or by a full AzureUnregisterModel.
     */
    fun unregisterPushNotifications(fcmToken: String): Single<String>
    fun unregisterPushNotifications(azureUnregisterModel: AzureUnregisterModel): Single<String>

    /**
     * Takes the same argument type as setCustomInteractorUrls below, so callers can switch to that
     * method without changing the argument.
     */
    @Deprecated("Constants renamed to url interactors")
    fun setCustomConstantsUrls(customUrls: CustomUrlInteractor.CustomUrls)

    fun setCustomInteractorUrls(customUrls: CustomUrlInteractor.CustomUrls)
    fun getAvailableVersions(app: String): Single<VersionsModel>
}
