/*
 * Checks the signed-in user's authorised client. After SignedInStart signs a user in, the stored
 * access token is overwritten and an account request goes through the GLOBAL_API_CLIENT_USER
 * client. With the user's own refresh token the call ends with 200 and a new access token is
 * stored. With a refresh token the server refuses, the call returns 401, and the logout leaves no
 * market selected, which getMarket reports as an error.
 */
package cz.mitalor.feature.aa.auth

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.aa.auth.domain.model.TokenModel
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.feature.browser.SignedInStart
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The user's authorised client (UserAuthModule): the refresh by the user's refresh token, or the logout. */
@RunWith(RobolectricTestRunner::class)
class UserTokenRefreshTest {
    private val start = SignedInStart()
    private val credentials get() = start.koin.get<OAuthCredentialsRepository>(named("USER_CREDENTIALS_REPO"))

    @After
    fun tearDown() = start.stop()

    // Off the main thread, as the program's calls run: logging out clears Room databases.
    private fun account(): Int {
        val client = start.koin.get<Retrofit>(named("GLOBAL_API_CLIENT_USER")).callFactory() as OkHttpClient
        val request = Request.Builder().url(start.server.url("cc/live/accounts/my?loginString=eva.svensson@example.se"))
            .header("x-tenant-context", "se").build()
        return Single.fromCallable { client.newCall(request).execute().use { it.code } }
            .subscribeOn(Schedulers.io()).timeout(20, TimeUnit.SECONDS).blockingGet()
    }

    @Test
    fun anExpiredTokenIsRefreshedByTheRefreshTokenElseTheUserIsLoggedOut() {
        start.signIn("se", "sv-SE", "eva.svensson@example.se", "Losen789")
        // copy keeps the refresh token and the other fields, so only the access token is invalid.
        credentials.token = credentials.token!!.copy(accessToken = "expired")
        assertEquals(200, account())
        assertNotEquals("expired", credentials.token!!.accessToken)

        // A refresh token the server refuses: the program logs out, which leaves no market selected.
        credentials.token = TokenModel("expired", "forged", "Bearer", 0)
        assertEquals(401, account())
        // materialize turns the error into a Notification, so isOnError can be asserted instead of
        // blockingGet throwing.
        assertTrue(start.koin.get<MarketSelectionRepository>().getMarket().materialize().blockingGet().isOnError)
    }
}
