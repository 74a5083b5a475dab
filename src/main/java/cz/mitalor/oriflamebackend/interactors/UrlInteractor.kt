/*
 * Declares the contract for building every backend URL the app calls: markets, labels, basket,
 * profile, payment, login, versions, notifications and push registration. Most builders return an
 * RxJava Single, so an implementation can resolve configuration before the URL exists. The global
 * notification builders instead return a String at once, and they report a missing global config
 * or a failed encoding by throwing.
 */
package cz.mitalor.oriflamebackend.interactors

import android.net.Uri
import cz.mitalor.oriflamebackend.exceptions.GlobalConfigNotFoundException
import io.reactivex.rxjava3.core.Single
import java.io.UnsupportedEncodingException
import java.util.Date

interface UrlInteractor {
    fun isUat(url: String): Boolean
    /**
     * These two return a parsed Uri, not a String like most other market builders.
     */
    fun getBasketUrl(marketId: String): Single<Uri>
    fun getOnlineUri(marketId: String): Single<Uri>
    fun getMarketsUrl(): Single<String>
    fun getGlobalMarketSitecoreUrl(app:String): Single<Uri>
    fun getLabelsUrl(locale: String, marketId: String): Single<String>
    fun getLabelsTimestampUrl(locale: String, marketId: String): Single<String>
    fun getCustomerProfileUrl(marketId: String, customerId: String): Single<String>
    fun getPersistBasketUrl(marketId: String): Single<String>
    fun getBasketQuantityUrl(marketId: String): Single<String>
    fun getPaymentDataUrl(marketId: String, customerId: String, orderId: String): Single<String>
    fun getAccountInfoUrl(marketId: String, username: String): Single<String>
    fun getOrisalesLoginUrl(marketId: String): Single<String>
    fun getOrisalesLoginCookiesUrl(marketId: String, jSessionId: String): Single<String>
    /**
     * The locale may be null here, unlike in the labels and settings builders.
     */
    fun getAppSuiteUrl(marketId: String, locale: String?): Single<String>
    fun getVersionsUrl(app: String): Single<String>

    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun getGlobalNotificationsUrl(globalCustomerId: String, tenant: String, since: Date? = null): String
    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun getGlobalNotificationDeleteAllUrl(globalCustomerId: String, tenant: String): String
    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun getGlobalNotificationDeleteSpecificUrl(globalCustomerId: String, tenant: String, notificationId: String): String
    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun getGlobalNotificationsViewedAllUrl(globalCustomerId: String, tenant: String): String
    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun getGlobalNotificationsViewedSpecificUrl(globalCustomerId: String, tenant: String, notificationId: String): String
    fun getMarketdataSettingsUrl(app: String, marketId: String, locale: String): Single<String>
    fun getEshopUrl(marketId: String): Single<String>
    /**
     * The three Azure builders return a String directly and declare no checked exceptions.
     */
    fun getAzureRegisterTemplateUrl(): String
    fun getAzureUnregisterByTokenUrl(fcmToken: String): String
    fun getAzureUnregisterTemplatesUrl(): String
    @Throws(GlobalConfigNotFoundException::class, UnsupportedEncodingException::class)
    fun getRegisterGlobalNotificationsUrl(globalCustomerId: String, tenant: String): String
}
