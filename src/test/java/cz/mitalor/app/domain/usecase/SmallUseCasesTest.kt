/*
 * Tests small use cases as Koin hands them out, with a StubServer whose URL is written into
 * BuildConfig.BASE_URL. The first test covers parsing only: product codes from URIs, query
 * parameters, cookie headers and a JWT claim. The other tests cover the market id mapping, date
 * formatting by locale, storing a token after an account is created, a localized string lookup and
 * price totals. tearDown resets the global Koin context and the base URL after every test.
 */
package cz.mitalor.app.domain.usecase

import android.net.Uri
import cz.mitalor.app.BuildConfig
import cz.mitalor.app.R
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.shared.FixMarketIdUseCase
import cz.mitalor.stubserver.StubServer
import java.util.Base64
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The smaller use cases the features call, as the app's Koin hands them out. */
@RunWith(RobolectricTestRunner::class)
class SmallUseCasesTest {
    /**
     * A new server per test instance; its URL goes into BuildConfig.BASE_URL before any component
     * is resolved.
     */
    private val server = StubServer().start().also { BuildConfig.BASE_URL = it.url() }
    /**
     * A Koin context must already be running when the test instance is built; tearDown stops it
     * after each test.
     */
    private val koin = GlobalContext.get()

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
        BuildConfig.BASE_URL = null
        server.shutdown()
    }

    @Test
    fun urlsHeadersAndTokensAreTakenApart() {
        val productCode = koin.get<GetProductCodeFromUrlUseCase>()
        // Only the product path yields its code parameter; the same parameter on a brand path
        // gives null.
        assertEquals("1001", productCode.getProductCode(Uri.parse("https://cz.brand.example/products/product?code=1001")))
        assertNull(productCode.getProductCode(Uri.parse("https://cz.brand.example/brands/brand?code=1001")))

        val parameter = koin.get<ParseUrlParameterUseCase>()
        // The value comes back exactly, dashes, dot and underscore included. A missing parameter
        // fails the Single with NullPointerException instead of emitting null.
        assertEquals("ab-1.x_2", parameter.parse("https://x.example/?a=1&customerId=ab-1.x_2&b=2", "customerId").blockingGet())
        parameter.parse("https://x.example/?a=1", "customerId").test().assertError(NullPointerException::class.java)
        // The name must match exactly, so error_code is not taken for code and the result is ab.
        assertEquals("ab", parameter.parse("https://x.example/?error_code=zz&code=ab", "code").blockingGet())

        // Keeps each header's leading name=value pair, drops the Path attributes and the usdata
        // cookie, and joins the rest with "; ".
        assertEquals(
            "JSESSIONID=1; basket=2",
            koin.get<ParseHeadersToCookieUseCase>().parse(listOf("JSESSIONID=1; Path=/", "usdata=x; Path=/", "basket=2"))
        )

        // Builds an unsigned token: a header, the given claims and a dummy signature, each
        // Base64url-encoded without padding and joined by dots.
        fun jwt(claims: String) = listOf("""{"alg":"none"}""", claims, "sig")
            .joinToString(".") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        val customerId = koin.get<ParseCustomerIdFromJWTTokenUseCase>()
        // The customer_id claim is returned. A token without it fails with NullPointerException,
        // and text that is not a token fails with some exception.
        assertEquals("5001", customerId.parse(jwt("""{"customer_id":"5001"}""")).blockingGet())
        customerId.parse(jwt("""{"sub":"5001"}""")).test().assertError(NullPointerException::class.java)
        customerId.parse("not a token").test().assertError(Exception::class.java)
    }

    @Test
    fun marketRulesAndTokensAreApplied() {
        val fix = koin.get<FixMarketIdUseCase>()
        // Mapped one by one: cy becomes gr, GB and ie both become uk, so upper case is accepted,
        // and cz is left as it is.
        assertEquals(listOf("gr", "uk", "uk", "cz"), listOf("cy", "GB", "ie", "cz").map { fix.fix(it) })

        val before = Locale.getDefault()
        val date = DateTime(2024, 3, 5, 10, 0, DateTimeZone.UTC)
        // Formatted with the Czech month name for the given locale; the default locale is compared
        // afterwards, so the use case must not leave it changed.
        assertEquals("5. března 2024", koin.get<GetDateTimeFormatByMarketLocaleUseCase>().get(date, Locale("cs", "CZ")))
        assertEquals(before, Locale.getDefault())

        // The login creates the account first; the token is kept with it.
        koin.get<AccountRepository>().createAccount("1000123", null)
        // Stores the token for the account created above. It is then read back through the
        // credentials repository bound under the USER_CREDENTIALS_REPO name.
        koin.get<StoreUserTokenUseCase>().storeToken(RefreshToken("access", 3600, "Bearer", "refresh", null))
            .blockingAwait(10, TimeUnit.SECONDS)
        val stored = koin.get<OAuthCredentialsRepository>(org.koin.core.qualifier.named("USER_CREDENTIALS_REPO")).token
        // Access token, refresh token and type must come back unchanged. The ?. calls give null
        // entries if no token was stored, so the comparison fails instead of throwing.
        assertEquals(listOf("access", "refresh", "Bearer"), listOf(stored?.accessToken, stored?.refreshToken, stored?.tokenType))
    }

    @Test
    fun aLanguageWithoutItsOwnTextGivesNothingAndLeavesTheAppsLanguageAsItWas() {
        val resources = RuntimeEnvironment.getApplication().resources
        val before = resources.configuration.locale
        // cs-CZ has no text of its own for this key, so the result is empty, and the resources'
        // configuration locale must be the same as before the call.
        assertEquals("", koin.get<GetLocalizedStringUseCase>().get(R.string.btn_select_country, "cs-CZ"))
        assertEquals(before, resources.configuration.locale)
    }

    @Test
    fun totalPriceMultipliesEachPriceByItsQuantity() {
        // Prices are read for the selected market, so cs-CZ is set first.
        koin.get<MarketSelectionRepository>().setMarket(Market("cs", "cz", "cs-CZ")).blockingAwait(10, TimeUnit.SECONDS)
        val total = koin.get<GetFormattedTotalPriceOfProducts>()
        fun price(vararg products: Pair<String, Int>) =
            total.getPriceOnly(products.map { OrderProductModel(it.first, it.second) }).timeout(10, TimeUnit.SECONDS).blockingGet()

        // The unit prices of the two products come from the same call. For example, with 100 and
        // 50 the order of two 1001 and one 2001 must total 250, within 0.001.
        val one = price("1001" to 1)
        val other = price("2001" to 1)
        assertEquals(2 * one + other, price("1001" to 2, "2001" to 1), 0.001)
    }
}
