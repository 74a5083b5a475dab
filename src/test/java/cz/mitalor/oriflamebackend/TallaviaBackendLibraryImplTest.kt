/*
 * Drives TallaviaBackendLibraryImpl against a StubServer through markets, settings, labels,
 * versions, the app suite, OAuth tokens, login status, the sales-site login, passwords, the basket
 * and push registration. config(market) points both the markets URL and the market's base URI at
 * the server, so library(market) resolves its calls under that market's path prefix. Calls that
 * need authorisation first fetch a client-credentials token and wrap it in a Retrofit that adds
 * the Authorization header. Several tests rely on server state that earlier calls change, such as
 * single-use refresh tokens and codes, a sent temporary password and stored push registrations, so
 * the call order inside them matters.
 */
package cz.mitalor.oriflamebackend

import android.net.Uri
import cz.mitalor.oriflamebackend.api.RequestHelper
import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.error.LoginClosedError
import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.api.gson.DateParser
import cz.mitalor.oriflamebackend.api.gson.GsonHelper
import cz.mitalor.oriflamebackend.data.model.notifications.AzureUnregisterModel
import cz.mitalor.oriflamebackend.interactors.AbstractUrlInteractor
import cz.mitalor.oriflamebackend.interactors.CustomUrlInteractor
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebackend.model.Timestamp
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotFoundException
import cz.mitalor.oriflamebackend.model.account.exception.UserTerminatedException
import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel
import cz.mitalor.oriflamebackend.model.forgot.ResetPasswordTo
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebackend.util.JwtHelper
import cz.mitalor.stubserver.StubServer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** The back-end library's jobs through TallaviaBackendLibraryImpl against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TallaviaBackendLibraryImplTest {
    private val server = StubServer().start()
    private val clientBody = AccessTokenRequestBody("app", "app-secret", "client_credentials", "all")
    /**
     * The password grant with offline_access is what the refresh tests renew. A copy of this body
     * with grantType set to authorization_code serves the code exchange.
     */
    private val userBody = AccessTokenRequestBody("app", "app-secret", "password", "all offline_access")
    /**
     * Every token request goes to the cz identity path, even from a library built for se.
     */
    private val tokenUrl = server.url("cz/identity/connect/token")

    @After
    fun tearDown() = server.shutdown()

    /**
     * The last argument is an Observable of the market's base URI, the server path "<market>/",
     * from which the library builds its per-market URLs.
     */
    private fun config(market: String) = BackendConfig(
        false, server.url("cc/api/online/beauty/EnabledMarkets"), "beauty", clientBody, userBody, null,
        EnvironmentEnum.LIVE, CredentialsModel(), Observable.just(Uri.parse(server.url("$market/")))
    )

    private fun library(market: String = "cz") = TallaviaBackendLibraryImpl(config(market))

    /** The notification centre has a fixed host: the library's urlInteractor points it here. */
    private fun TallaviaBackendLibrary.withStandInNotificationCentre() = apply {
        // Only the three push URLs are overridden; everything else keeps AbstractUrlInteractor's
        // behaviour for config("cz"). The device token is appended after the unregister-by-token
        // path constant as a further query parameter.
        urlInteractor = object : AbstractUrlInteractor(config("cz")) {
            override fun getAzureRegisterTemplateUrl() = server.url(AZURE_REGISTER_TEMPLATE_PATH)
            override fun getAzureUnregisterTemplatesUrl() = server.url(AZURE_UNREGISTER_TEMPLATES_PATH)
            override fun getAzureUnregisterByTokenUrl(fcmToken: String) = server.url("$AZURE_UNREGISTER_BY_TOKEN_PATH&deviceToken=$fcmToken")
        }
    }

    /** A Retrofit that sends the token, as the app's authorised clients do. */
    private fun retrofit(token: AccessToken) = RetrofitHelper.retrofit.newBuilder().client(OkHttpClient.Builder().addInterceptor {
        // newBuilder() keeps RetrofitHelper.retrofit's base URL and converters and swaps only the
        // OkHttp client. Every call made through it therefore carries the token's header.
        it.proceed(it.request().newBuilder().header("Authorization", RequestHelper.getAuthHeader(token)!!).build())
    }.build()).build()

    /**
     * Each call requests a fresh client-credentials token from the server before building the
     * Retrofit.
     */
    private fun TallaviaBackendLibrary.clientRetrofit() = retrofit(getAccessToken(tokenUrl, clientBody.map).blockingGet())

    /**
     * await() blocks until the source terminates, so assertError checks the final error rather
     * than an observer that is still running.
     */
    private fun Single<*>.fails(error: Class<out Throwable>) = test().await().assertError(error)
    private fun Completable.fails(error: Class<out Throwable>) = test().await().assertError(error)

    @Test
    fun marketsAreTheEnabledOnes() {
        // The order is the server's: two locales for cz, then se, then pl.
        assertEquals(
            listOf("cz" to "cs-CZ", "cz" to "en-CZ", "se" to "sv-SE", "pl" to "pl-PL"),
            library().getAllMarkets().blockingGet().map { it.marketId to it.locale }
        )
    }

    @Test
    fun marketSettingsFollowMarketAndLocale() {
        val cz = library("cz").getMarketSettings("cs-CZ", "cz").blockingGet()
        // cz is a mature market on the new notification hub without anonymous access. se below
        // allows anonymous access with one-time passwords and stays off the new hub.
        assertTrue(cz.scanningEnabled && cz.isMatureMarket && !cz.anonymousAccessEnabled && cz.useNewNotificationHub)
        // Settings URLs come back under the server's cz prefix, so they follow the market's host.
        assertEquals(server.url("cz/orders"), cz.urlOrderHistoryBrandPartner)
        assertEquals("Mycí gel", cz.productLaunch?.title)
        val se = library("se").getMarketSettings("sv-SE", "se").blockingGet()
        assertTrue(se.anonymousAccessEnabled && se.useOneTimePassword && se.scanningEnabled && !se.useNewNotificationHub)
        assertEquals("Nattserum", se.productLaunch?.title)
        // A locale that belongs to another market is refused under the cz prefix and surfaces as
        // ServerError.
        library("cz").getMarketSettings("sv-SE", "cz").fails(ServerError::class.java)
    }

    @Test
    fun labelsOfTheLocaleWithTheirLatestChange() {
        val labels = library("cz").getAllLabels("cs-CZ", "cz").blockingGet()
        val values = labels.labels.associate { it.key to it.value }
        assertEquals("Přihlásit", values["lbl_login"])
        // Link labels come back as full URLs under the market prefix.
        assertEquals(server.url("cz/business-opportunity/become-consultant"), values["link_become_consultant"])
        // lastUpdated is the latest time in the reply, and getLabelsTimestamp returns the same
        // instant as epoch milliseconds.
        val latest = DateParser.parseTimeWithMilliseconds("2024-06-12T10:45:00.0000000")
        assertEquals(latest, labels.lastUpdated)
        assertEquals(latest.time, library("cz").getLabelsTimestamp("cs-CZ", "cz").blockingGet().timestamp)
        assertEquals("Log in", library("cz").getAllLabels("en-CZ", "cz").blockingGet().labels.first { it.key == "lbl_login" }.value)
    }

    @Test
    fun labelsTimestampReadsSevenFractionDigitsAsAFractionOfASecond() {
        // There are two sections: Common at 10:00:00.9 and Login at 10:30:00.1234567. The later
        // time wins even though its fraction is smaller.
        val json = """{"LastUpdated":{"Labels/Common":"2024-06-12T10:00:00.9000000","Labels/Login":"2024-06-12T10:30:00.1234567"}}"""
        // Worked value: .1234567 of a second is 123 whole milliseconds, so the expected time is
        // 10:30:00 plus 123. Reading the seven digits as milliseconds would add 1,234,567 ms
        // instead.
        val latest = DateParser.parseTimeWithoutMilliseconds("2024-06-12T10:30:00").time + 123
        assertEquals(latest, GsonHelper.getInstance().fromJson(json, Timestamp::class.java).timestamp)
    }

    @Test
    fun versionsOfTheApp() {
        // XX in the custom base URL is filled with CC for versions, as AbstractUrlInteractorTest
        // shows, so the versions come from the server.
        val library = library().apply { setCustomInteractorUrls(CustomUrlInteractor.CustomUrls(baseUrl = server.url("XX/"))) }
        val versions = library.getAvailableVersions("beauty").blockingGet()
        // The values are compared in this order: latest, minimal, then the minimal OS version.
        assertEquals(listOf("5.4.0", "5.0.0", "7.0"), listOf(versions.latest, versions.minimal, versions.osMinimalVersion))
        // An app name with no versions entry fails with ServerError.
        library.getAvailableVersions("shop").fails(ServerError::class.java)
    }

    @Test
    fun appSuiteOfTheMarket() {
        // The suite request takes a whole market object, so the market is first looked up through
        // getAllMarkets.
        val market = library("se").getAllMarkets().blockingGet().first { it.marketId == "se" }
        val suite = library("se").getAppSuiteData(market).blockingGet().items!!
        assertEquals(listOf("Skin Analyser"), suite.applications!!.map { it.values!!.title })
        assertEquals("Ladda ner", suite.labels!!.values!!.lblDownload)
    }

    @Test
    fun clientAndUserTokens() {
        val library = library("se")
        assertTrue(library.getAccessToken(tokenUrl, clientBody.map).blockingGet().isValid)
        // Dropping only the client secret from an otherwise valid body turns the server's refusal
        // into WrongLoginCredentialsError.
        library.getAccessToken(tokenUrl, clientBody.copy(clientSecret = null).map).fails(WrongLoginCredentialsError::class.java)

        val anna = library.getRefreshTokenByUser(tokenUrl, CredentialsModel("anna.novakova", "Heslo123", "cz"), userBody.map).blockingGet()
        // The customer id is read from the JWT claims inside the access token.
        assertEquals("5001", JwtHelper.getJwtModelFromAccessToken(anna.accessToken)?.customer_id)
        library.getRefreshTokenByUser(tokenUrl, CredentialsModel("anna.novakova", "Heslo", "cz"), userBody.map)
            .fails(WrongLoginCredentialsError::class.java)

        // e-commerce: the login token opens the authorize page, whose redirect carries the code
        val loginUrl = server.url("se/identity/api/login/token")
        // The login endpoint needs a client token, hence clientRetrofit(). The login token it
        // returns then goes into acr_values of the authorize request.
        val loginToken = library.getLoginToken(loginUrl, library.clientRetrofit(), CredentialsModel("eva.svensson@example.se", "Losen789", "se").map())
            .blockingGet()
        assertTrue(loginToken.userEnabled)
        library.getLoginToken(loginUrl, library.clientRetrofit(), CredentialsModel("eva.svensson@example.se", "x", "se").map())
            .fails(WrongLoginCredentialsError::class.java)
        val authorize = Request.Builder().url(
            server.url("se/identity/connect/authorize?redirect_uri=http://localhost:57953/&acr_values=token:${loginToken.loginToken}%20tenant:se")
        ).build()
        // Redirects are not followed, so the Location header can be read. The code is the text
        // between code= and the next &.
        val code = OkHttpClient.Builder().followRedirects(false).build().newCall(authorize).execute()
            .use { it.header("Location")!!.substringAfter("code=").substringBefore('&') }
        // The exchange reuses the user body with the grant switched to authorization_code. It adds
        // the code and the same redirect_uri that the authorize request sent.
        val codeBody = userBody.copy(grantType = "authorization_code").map + mapOf("code" to code, "redirect_uri" to "http://localhost:57953/")
        val eva = library.getRefreshTokenByCode(tokenUrl, codeBody).blockingGet()
        assertEquals("7001", JwtHelper.getJwtModelFromAccessToken(eva.accessToken)?.customer_id)
        // A code works once: exchanging it a second time fails.
        library.getRefreshTokenByCode(tokenUrl, codeBody).fails(WrongLoginCredentialsError::class.java)
    }

    @Test
    fun refreshTokensRenewOnceAndExpire() {
        val library = library()
        val first = library.getRefreshTokenByUser(tokenUrl, CredentialsModel("anna.novakova", "Heslo123", "cz"), userBody.map).blockingGet()
        // Renewal hands out a different refresh token. The next line shows that the first token
        // then stops working.
        val renewed = library.getRefreshTokenByUrl(tokenUrl, first, userBody.map).blockingGet()
        assertTrue(renewed.isValid)
        assertNotEquals(first.refreshToken, renewed.refreshToken)
        library.getRefreshTokenByUrl(tokenUrl, first, userBody.map).fails(WrongLoginCredentialsError::class.java)
        // A RefreshToken built locally, not issued by this server, is refused as well.
        library.getRefreshTokenByUrl(tokenUrl, RefreshToken("", 0, "Bearer", "rt-anna-2019", null), userBody.map)
            .fails(WrongLoginCredentialsError::class.java)
    }

    @Test
    fun loginStatusAndAccountInfo() {
        val library = library("cz")
        val retrofit = library.clientRetrofit()
        // The status URL is given in full, so one client Retrofit serves both markets. Only the pl
        // path reports the login as closed.
        assertFalse(library.getIdentityLoginStatus(server.url("cz/api/v1/system/loginInfo/loginStatus"), retrofit).blockingGet().closed)
        library.getIdentityLoginStatus(server.url("pl/api/v1/system/loginInfo/loginStatus"), retrofit).test().await()
            .assertError { it is LoginClosedError && it.message == "Logowanie jest chwilowo wyłączone" }
        // This lookup passes a null password. consultantId comes back as a Long.
        assertEquals(1_000_123L, library.getAccountInfoByUser(CredentialsModel("anna.novakova", null, "cz"), retrofit).blockingGet().consultantId)
        library.getAccountInfoByUser(CredentialsModel("petr.dvorak", null, "cz"), retrofit).fails(UserNotActivatedException::class.java)
        // Each account state maps to its own exception: not activated above, terminated here and
        // not found in the password test.
        library("se").getAccountInfoByUser(CredentialsModel("lars.berg@example.se", null, "se"), retrofit)
            .fails(UserTerminatedException::class.java)
    }

    @Test
    fun salesSiteLoginAndCookies() {
        val library = library("cz")
        // A successful login returns the consultant number as a String and a session id. The
        // cookie call exchanges that id for the site's auth cookies.
        val login = library.orisalesLoginRequest("cz", "anna.novakova", "Heslo123").blockingGet()
        assertTrue(login.isLoginSuccess)
        assertEquals("1000123", login.consultantNumber)
        assertTrue(library.getOrisalesLoginCookies("cz", login.jSessionId!!).blockingGet().any { it.startsWith(".ASPXAUTH=") })

        // The password check is case sensitive: a lowercase first letter counts as bad
        // credentials.
        assertTrue(library.orisalesLoginRequest("cz", "anna.novakova", "heslo123").blockingGet().isLoginFailedByBadCredentials)
        library.getOrisalesLoginCookies("cz", "not-a-session").fails(WrongLoginCredentialsError::class.java)
        // In pl the login fails for a reason other than credentials, so both flags are checked.
        val closed = library("pl").orisalesLoginRequest("pl", "jan.kowalski", "Haslo321").blockingGet()
        assertTrue(closed.isLoginFailed && !closed.isLoginFailedByBadCredentials)
    }

    @Test
    fun forgottenAndResetPassword() {
        val library = library("se")
        val retrofit = library.clientRetrofit()
        val account = server.url("se/api/v1/accounts/account")
        // A successful request makes the server add a message to its outbox. The temporary
        // password is the last word of that message.
        assertTrue(library.getForgotPasswordEC("$account/SendTemporaryPassword?loginString=eva.svensson@example.se&channels[]=Email", retrofit).blockingGet())
        val temporary = server.outbox.last().second.substringAfterLast(' ')
        // A wrong temporary password surfaces as a raw HttpException, not as one of the library's
        // own error types.
        library.resetPassword("$account/resetPassword", retrofit, "eva.svensson@example.se", ResetPasswordTo("guess", "Nove1"))
            .fails(HttpException::class.java)
        library.resetPassword("$account/resetPassword", retrofit, "eva.svensson@example.se", ResetPasswordTo(temporary, "Nove1")).blockingAwait()
        // Logging in with the new password shows the reset took effect, so this call must come
        // after resetPassword.
        library.getRefreshTokenByUser(tokenUrl, CredentialsModel("eva.svensson@example.se", "Nove1", "se"), userBody.map).blockingGet()

        // An unknown login gives false rather than an error. The account lookup for the same login
        // fails with UserNotFoundException.
        assertFalse(library.getForgotPasswordEC("$account/SendTemporaryPassword?loginString=nobody", retrofit).blockingGet())
        library.getAccountInfoByUser(CredentialsModel("nobody", null, "se"), retrofit).fails(UserNotFoundException::class.java)
        // The cz variant takes the consultant number in the path and an empty parameter map.
        assertTrue(library("cz").getForgotPassword(server.url("cz/eshop/api/consultant/forgotpassword/1000123"), emptyMap()).blockingGet())
        library("cz").getForgotPassword(server.url("cz/eshop/api/consultant/forgotpassword/nobody"), emptyMap()).fails(ServerError::class.java)
    }

    @Test
    fun basketWithTheSiteCookie() {
        val library = library("cz")
        val login = library.orisalesLoginRequest("cz", "anna.novakova", "Heslo123").blockingGet()
        // Only the name=value part of each cookie string is kept. The parts are joined with "; "
        // into one Cookie header value.
        val cookie = library.getOrisalesLoginCookies("cz", login.jSessionId!!).blockingGet().joinToString("; ") { it.substringBefore(';') }
        assertEquals(3, library.getActualBasketQuantity("cz", cookie).blockingGet().itemsCount)
        library.persistBasket("cz", cookie).blockingAwait()
        // The server's data is read directly to confirm that the persist call changed it.
        assertTrue(server.data.customers.first { it.username == "anna.novakova" }.basketPersisted)
        // A forged session gets ServerError from the quantity call but a raw HttpException from
        // the persist call.
        library.getActualBasketQuantity("cz", "JSESSIONID=forged").fails(ServerError::class.java)
        library.persistBasket("cz", "JSESSIONID=forged").fails(HttpException::class.java)
    }

    @Test
    fun pushRegistrationAndRemoval() {
        val library = library().withStandInNotificationCentre()
        val push = DataForAzurePushModel("beauty_default", "beauty2", 2, null, "fcm-1", arrayOf("market:cz"), "5001")
        val id = library.registerPushNotifications(push).blockingGet()
        // Exactly one registration exists, keyed by the returned id.
        assertEquals(setOf(id), server.data.pushRegistrations.keys)
        library.unregisterPushNotifications("fcm-1").blockingGet()
        // Removing by the same token a second time fails because nothing is left for it.
        library.unregisterPushNotifications("fcm-1").fails(ServerError::class.java)
        library.registerPushNotifications(push).blockingGet()
        // The registration is made again, then removed by locale, user id and app name instead of
        // by token. The map must end empty.
        library.unregisterPushNotifications(AzureUnregisterModel("cs-CZ", "5001", "beauty2")).blockingGet()
        assertTrue(server.data.pushRegistrations.isEmpty())
    }
}
