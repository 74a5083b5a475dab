/*
 * Adapts the RxJava Single-based request API of TallaviaBackendLibraryImpl to a listener style,
 * where each public method starts one request and reports its single result or error through a
 * RequestCallback. Most methods only forward their arguments to the library. A few add local
 * steps: building a Retrofit instance that stamps an Authorization header, reading endpoint URLs
 * from the ConstantsProvider singleton, or calling request classes directly. That singleton is
 * shared state. checkIdentityConfigUrlChanged writes new identity URLs into it, and the
 * market-keyed token methods read the access-token URL from it at call time, so their target
 * depends on which config check ran before.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.api.RequestHelper
import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.oauth.IdentityConfigUrlRequest
import cz.mitalor.oriflamebackend.api.request.sitecore.TimestampRequest
import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem
import cz.mitalor.oriflamebackend.domain.model.sitecore.VersionsModel
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.model.Timestamp
import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel
import cz.mitalor.oriflamebackend.model.forgot.ResetPasswordTo
import cz.mitalor.oriflamebackend.model.labels.AllLabels
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.IdentityLoginStatus
import cz.mitalor.oriflamebackend.model.oauth.LoginOrisalesResponseModel
import cz.mitalor.oriflamebackend.model.oauth.LoginTokenResponseModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebackend.model.sitecore.SettingsModel
import cz.mitalor.oriflamebackend.model.system.ajax.basket.BasketQuantity
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.disposables.Disposable

import java.io.UnsupportedEncodingException

import okhttp3.Interceptor

/**
 * Turns each request of TallaviaBackendLibraryImpl into a RequestCallback call. Every request is
 * subscribed right away, and its Disposable is kept here until clear(), so one instance can be
 * cancelled as a whole.
 */
class TallaviaBackendLibraryCallbacks(private val backendConfig: BackendConfig, private val globalConfig: GlobalApiConfig) {

    /**
     * One library instance per wrapper, built from the same two configs this class keeps; most
     * methods below forward to it.
     */
    private val library: TallaviaBackendLibraryImpl = TallaviaBackendLibraryImpl(backendConfig, globalConfig)

    /**
     * Holds every subscription started here. Entries are not removed when a request finishes, so
     * the list grows with each call until clear() empties it.
     */
    private val disposables: MutableList<Disposable> = ArrayList()

    /**
     * The URL constants of the selected type; the identity server in them is the one the last
     * checkIdentityConfigUrlChanged stored, so the market-keyed token calls below use it.
     */
    private val urls get() = ConstantsProvider.getInstance()

    /**
     * Builds a fresh Retrofit instance on each call, with one interceptor that rewrites every
     * outgoing request to carry authHeader under RequestHelper's Authorization header name.
     * Library methods that take a Retrofit use it, so the header value is fixed per method call,
     * not per wrapper instance.
     */
    private fun authorizedRetrofit(authHeader: String) = RetrofitHelper.createRetrofit(listOf(Interceptor {
        // OkHttp's header() replaces any value already set under that name rather than adding a
        // second one, so the passed header wins over one set earlier on the request.
        it.proceed(it.request().newBuilder().header(RequestHelper.AUTHORIZATION_HEADER_NAME, authHeader).build())
    }))

    /**
     * Call only when ByeBye your OBL, for clearing all subscriptions
     */
    fun clear() {
        // Disposing a Single that already succeeded or failed does nothing, so finished entries
        // need no filtering. For requests still in flight, disposing drops the pending result, and
        // neither callback method runs.
        disposables.forEach {
            it.dispose()
        }
        // Emptying the list lets the instance be reused: requests started after clear() are
        // tracked again from scratch.
        disposables.clear()
    }

    //region getting AccessToken
    fun getAccessToken(callback: RequestCallback<AccessToken>) {
        // The token URL is read from the singleton each time this runs, and a null URL becomes an
        // empty string instead of failing here. The body is the client credentials map from
        // backendConfig.
        disposables.add(
                library.getAccessToken(urls.getAccessTokenUrl() ?: "", backendConfig.clientAccessTokenBody.map).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region getting AllLabels
    fun getAllLabels(locale: String, marketId: String, callback: RequestCallback<AllLabels>) {
        // Both arguments go to the library unchanged. No scheduler is applied here, so the labels
        // reach onSuccess on whatever thread the library's Single emits on.
        disposables.add(
                library.getAllLabels(locale, marketId).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region getting LabelsTimestamp
    fun getLabelsTimestamp(locale: String, marketId: String, callback: RequestCallback<Timestamp>) {
        // Takes the same locale and market id as getAllLabels, but the result is only a Timestamp
        // model.
        disposables.add(
                library.getLabelsTimestamp(locale, marketId).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region getting ActualBasketQuantity
    fun getActualBasketQuantity(country: String, cookies: String, callback: RequestCallback<BasketQuantity>) {
        // Overload keyed by a country string; the MarketItem overload below forwards the market
        // object instead, and both pass the cookie string as given.
        disposables.add(
                library.getActualBasketQuantity(country, cookies).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }

    fun getActualBasketQuantity(market: MarketItem, cookies: String, callback: RequestCallback<BasketQuantity>) {
        disposables.add(
                library.getActualBasketQuantity(market, cookies).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region getting AppSuiteData
    fun getAppSuiteData(marketItem: MarketItem, callback: RequestCallback<AppSuiteModel>) {
        // Forwards the whole MarketItem; the library decides which of its fields build the
        // request.
        disposables.add(
                library.getAppSuiteData(marketItem).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region getting Markets
    fun getAllMarkets(callback: RequestCallback<List<MarketItem>>) {
        // The list is delivered as it arrives, so an empty list reaches onSuccess, not onError.
        disposables.add(
                library.getAllMarkets().subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region getting MarketsTimestamp
    fun getMarketsTimestamp(locale: String, callback: RequestCallback<Timestamp>) {
        // Unlike most methods, this one skips the library. The URL for the locale is computed from
        // the singleton now, wrapped in Single.just and handed to TimestampRequest, whose Single
        // is subscribed directly.
        disposables.add(
                TimestampRequest(Single.just(urls.getMarketsTimestampUrl(locale))).getSingle().subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region getting SettingsValues
    fun getSettingsValues(locale: String, country: String, callback: RequestCallback<SettingsModel>) {
        // Named getSettingsValues here, but it delegates to the library's getMarketSettings. The
        // country string is passed through unchanged as the market id.
        disposables.add(
                library.getMarketSettings(locale, country).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region getting Versions
    fun getAvailableVersions(app: String, callback: RequestCallback<VersionsModel>) {
        // The app string is passed through, and the versions model comes back unchanged.
        disposables.add(
                library.getAvailableVersions(app).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region getting AccountInfo
    @Throws(UnsupportedEncodingException::class)
    fun getAccountInfoByUser(user: CredentialsModel, accessToken: AccessToken, callback: RequestCallback<AccountInfoResponse>) {
        // The auth header is derived from accessToken, and a null header becomes an empty string
        // before being stamped on every request. Any exception from building it, such as the
        // declared UnsupportedEncodingException, leaves this method directly before subscription,
        // so callback.onError does not see it.
        disposables.add(
                library.getAccountInfoByUser(user, authorizedRetrofit(RequestHelper.getAuthHeader(accessToken).orEmpty())).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region persisting baskets
    fun persistBasket(country: String, cookies: String, callback: RequestCallback<Void?>) {
        // The library's emitted value is discarded and onSuccess always gets null, hence the Void?
        // callback type; callers learn only success or failure.
        disposables.add(
                library.persistBasket(country, cookies).subscribe(
                        { callback.onSuccess(null) },
                        { callback.onError(it) }
                )
        )

    }

    fun persistBasket(marketItem: MarketItem, cookies: String, callback: RequestCallback<Void?>) {
        // Same as the country overload, but forwards a MarketItem.
        disposables.add(
                library.persistBasket(marketItem, cookies).subscribe(
                        { callback.onSuccess(null) },
                        { callback.onError(it) }
                )
        )

    }

    //endregion

    //region getting forgot password
    fun getForgotPassword(server: String, uatHeaders: Map<String, String>, callback: RequestCallback<Boolean>) {
        // uatHeaders go to the library as a plain map, while getForgotPasswordEC below sends its
        // auth header through an interceptor-backed Retrofit instead.
        disposables.add(
                library.getForgotPassword(server, uatHeaders).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }

                )
        )

    }
    //endregion

    //region getting forgot password
    fun getForgotPasswordEC(server: String, authHeader: String, callback: RequestCallback<Boolean>) {
        disposables.add(
                library.getForgotPasswordEC(server, authorizedRetrofit(authHeader)).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }

                )
        )

    }
    //endregion

    //region checking domain is changed
    fun checkIdentityConfigUrlChanged(marketItem: MarketItem, callback: RequestCallback<Boolean>) {
        // Fetches the identity config for the market's id. The map step compares the returned
        // IdentityUrl and ApiUrl with the stored ones. When they differ, it stores both before
        // emitting true, so by the time onSuccess(true) runs, later URL reads already see the new
        // values. When they match, nothing is written and false is emitted.
        disposables.add(
                IdentityConfigUrlRequest(urls.getIdentityConfigUrl(marketItem.marketId)).getSingle().map {
                    // The write sits inside map, so it runs only on a successful response. A
                    // failed or disposed request leaves the stored URLs untouched.
                    urls.isIdentityUrlChanged(it.IdentityUrl, it.ApiUrl).also { changed -> if (changed) { urls.setIdentityBaseUrl(it.IdentityUrl); urls.setIdentityApiUrl(it.ApiUrl) } }
                }.subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region reset password
    fun resetPassword(server: String, authHeader: String, userName: String, resetPasswordTo: ResetPasswordTo, callback: RequestCallback<*>) {
        // With RequestCallback<*>, onSuccess accepts only null, so the library's result cannot be
        // passed on; the callback only learns that the reset completed.
        disposables.add(
                library.resetPassword(server, authorizedRetrofit(authHeader), userName, resetPasswordTo).subscribe(
                        { callback.onSuccess(null) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region getting Lp token
    fun getLoginToken(loginTokenUrl: String, authHeader: String, fields: Map<String, String>, callback: RequestCallback<LoginTokenResponseModel>) {
        // The login-token URL and form fields come from the caller; only the auth header is
        // applied here, via authorizedRetrofit.
        disposables.add(
                library.getLoginToken(loginTokenUrl, authorizedRetrofit(authHeader), fields).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )

    }
    //endregion

    //region getting Lp status
    fun getIdentityLoginStatus(url: String, authHeader: String, callback: RequestCallback<IdentityLoginStatus>) {
        // Same pattern as getLoginToken: the caller gives the full status URL and the header
        // value.
        disposables.add(
                library.getIdentityLoginStatus(url, authorizedRetrofit(authHeader)).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )
    }
    //endregion

    //region refresh token by code
    fun getRefreshTokenByCode(marketItem: MarketItem, userAuthBody: Map<String, String>, callback: RequestCallback<RefreshToken>) {
        // The token URL comes from the singleton at call time, and a null URL becomes an empty
        // string, as in getAccessToken.
        disposables.add(
                library.getRefreshTokenByCode(urls.getAccessTokenUrl() ?: "", userAuthBody).subscribe(
                        { callback.onSuccess(it) },
                        { callback.onError(it) }
                )
        )
    }
    //endregion

    //region get access token by marketItem
    fun getAccessToken(marketItem: MarketItem, callback: RequestCallback<AccessToken>) {
        // Overload of the parameterless getAccessToken, for the market whose identity config was
        // checked last.
        disposables.add(library.getAccessToken(urls.getAccessTokenUrl() ?: "", backendConfig.clientAccessTokenBody.map).subscribe(
                { callback.onSuccess(it) },
                { callback.onError(it) }
        ))
    }
    //endregion

    //region get access token by url and request map
    fun getAccessToken(url: String, requestBody: Map<String, String>, callback: RequestCallback<AccessToken>) {
        // Explicit-URL variant: nothing is read from the singleton, so the caller controls both
        // endpoint and body.
        disposables.add(library.getAccessToken(url, requestBody).subscribe(
                { callback.onSuccess(it) },
                { callback.onError(it) }
        ))
    }
    //endregion

    //region refresh token by code
    fun getRefreshTokenByCode(url: String, userAuthBody: Map<String, String>, callback: RequestCallback<RefreshToken>) {
        // Counterpart of the market-keyed getRefreshTokenByCode above, with the URL given
        // directly.
        disposables.add(library.getRefreshTokenByCode(url, userAuthBody).subscribe(
                { callback.onSuccess(it) },
                { callback.onError(it) }
        ))
    }
    //endregion

    //region get orisales cookies
    fun getOrisalesLoginCookies(country: String, jSession: String, callback: RequestCallback<List<String>>) {
        // Kotlin picks between the two getOrisalesLoginCookies overloads by the second argument's
        // type: a jSession string here, a header map below. The cookies come back as a list of
        // strings.
        disposables.add(library.getOrisalesLoginCookies(country, jSession).subscribe(
                { callback.onSuccess(it) },
                { callback.onError(it) }
        ))
    }

    fun getOrisalesLoginCookies(server: String, oriHeaders: Map<String, String>, callback: RequestCallback<List<String>>) {
        disposables.add(library.getOrisalesLoginCookies(server, oriHeaders).subscribe(
                { callback.onSuccess(it) },
                { callback.onError(it) }
        ))
    }
    //endregion

    //region refresh token by url and old refresh token with Map
    fun getRefreshTokenByUrl(url: String, refreshToken: RefreshToken, requestBody: Map<String, String>, callback: RequestCallback<RefreshToken>) {
        // Sends the old refresh token together with the extra body map to the given URL; the new
        // RefreshToken arrives through onSuccess.
        disposables.add(library.getRefreshTokenByUrl(url, refreshToken, requestBody).subscribe(
                { callback.onSuccess(it) },
                { callback.onError(it) }
        ))
    }
    //endregion

    //region refresh token by marketItem and old refresh token with Map
    fun getRefreshTokenByMarket(market: MarketItem, refreshToken: RefreshToken, requestBody: Map<String, String>, callback: RequestCallback<RefreshToken>) {
        // Same request as getRefreshTokenByUrl, but the URL is the singleton's access-token URL,
        // read at call time.
        disposables.add(library.getRefreshTokenByUrl(urls.getAccessTokenUrl() ?: "", refreshToken, requestBody).subscribe(
                { callback.onSuccess(it) },
                { callback.onError(it) }
        ))
    }
    //endregion

    //region get refresh token with user credentials and map
    fun getRefreshTokenByUser(url: String, user: CredentialsModel, userAuthBody: Map<String, String>, callback: RequestCallback<RefreshToken>) {
        // Exchanges user credentials plus the auth body map for a refresh token at the given URL.
        disposables.add(library.getRefreshTokenByUser(url, user, userAuthBody).subscribe(
                { callback.onSuccess(it) },
                { callback.onError(it) }
        ))
    }
    //endregion

    //region orisales login request with user map
    fun orisalesLoginRequest(url: String, oriHeaders: Map<String, String>, userOriMap: Map<String, String>, callback: RequestCallback<LoginOrisalesResponseModel>) {
        // Overload with a ready-made header map and body map; the one below has the library build
        // the request from country, username and password.
        disposables.add(library.orisalesLoginRequest(url, oriHeaders, userOriMap).subscribe(
                { callback.onSuccess(it) },
                { callback.onError(it) }
        ))
    }
    //endregion

    //region orisales login request with strings
    fun orisalesLoginRequest(country: String, username: String, password: String, callback: RequestCallback<LoginOrisalesResponseModel>) {
        disposables.add(library.orisalesLoginRequest(country, username, password).subscribe(
                { callback.onSuccess(it) },
                { callback.onError(it) }
        ))
    }
    //endregion

    //region callback interface
    interface RequestCallback<T> {
        /**
         * Receives any error the request's Single emits. It is not called for requests cancelled
         * by clear().
         */
        fun onError(throwable: Throwable)
        /**
         * Nullable so that persistBasket and resetPassword can report completion with null; the
         * other methods pass the emitted value.
         */
        fun onSuccess(result: T?)
    }
    //endregion
}
