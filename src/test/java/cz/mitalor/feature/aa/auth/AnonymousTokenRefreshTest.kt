/*
 * Runs raw calls through the anonymous area's authorised OkHttp client while the stored token has
 * been replaced by an expired one. When a new anonymous token can be fetched, the GraphQL call
 * ends with 200 and a different access token is stored. When it cannot, because no market is
 * selected, the caller gets 401 and the credentials are cleared. The area is started before each
 * test and stopped after it.
 */
package cz.mitalor.feature.aa.auth

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.auth.domain.model.TokenModel
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The anonymous area's authorised client: the token interceptor and the refresh authenticator. */
@RunWith(RobolectricTestRunner::class)
class AnonymousTokenRefreshTest {
    private val area = StandInAnonymousArea()
    private val credentials get() = area.koin.get<OAuthCredentialsRepository>()

    @Before
    fun setUp() {
        area.start()
    }

    @After
    fun tearDown() = area.stop()

    // Off the main thread, as the program's calls run: logging out clears Room databases.
    private fun query(): Int {
        // The call factory is cast to OkHttpClient so that raw calls pass through the same
        // interceptors and authenticator as the program's Retrofit calls.
        val client = area.koin.get<Retrofit>(named("GLOBAL_API_CLIENT_ANONYMOUS")).callFactory() as OkHttpClient
        val body = """{"query":"{ __typename }"}""".toRequestBody("application/json".toMediaType())
        // Runs on the io scheduler and waits at most 20 s, so a stuck refresh fails with a timeout
        // instead of hanging the run.
        return Single.fromCallable {
            // use closes the response, and only its status code leaves the callable.
            client.newCall(Request.Builder().url(area.server.url("api/graphql")).post(body).build()).execute().use { it.code }
        }.subscribeOn(Schedulers.io()).timeout(20, TimeUnit.SECONDS).blockingGet()
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheRequestRetried() {
        credentials.token = TokenModel("expired", null, "Bearer", 0)
        assertEquals(200, query())
        // The refresh has replaced the stored access token with the one it fetched.
        assertNotEquals("expired", credentials.token!!.accessToken)
    }

    @Test
    fun aFailedRefreshLogsOut() {
        credentials.token = TokenModel("expired", null, "Bearer", 0)
        // Without a selected market no new token can be fetched.
        area.koin.get<MarketSelectionRepository>().setMarket(null).blockingAwait()
        // The refresh fails, so the server's 401 reaches the caller, and the logout leaves no
        // stored token.
        assertEquals(401, query())
        assertNull(credentials.token)
    }
}
