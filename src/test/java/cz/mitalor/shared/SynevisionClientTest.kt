/*
 * Runs SynevisionClient against a MockWebServer over TLS that answers an anonymous-login path and
 * a GraphQL path. answer() builds each reply from the request, so ids chain through the calls: the
 * market id comes from the ISO code, the catalog id from market and version, and the image id from
 * catalog and page number. The trust store is swapped in before the server starts and restored
 * after it shuts down.
 */
package cz.mitalor.shared

import com.google.gson.JsonParser
import cz.mitalor.stubserver.restoreTrustStore
import cz.mitalor.synevision.useLocalhostTls
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicInteger

/**
 * Anonymous login to the app-services GraphQL, then market, catalog, page images and actions. The
 * service is played by a TLS server that answers from the request: ids are made of the queried
 * values, every third page is an action page, and an access token serves two queries before it
 * must be refreshed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SynevisionClientTest {
    private val server = MockWebServer()
    private val logins = AtomicInteger()
    private val uses = java.util.concurrent.ConcurrentHashMap<String, AtomicInteger>()
    /**
     * The value useLocalhostTls returns is what tearDown passes back to restoreTrustStore.
     */
    private val trustStore = server.useLocalhostTls()

    init {
        // The dispatcher is set before start(), so no request can reach MockWebServer's default
        // queue dispatcher.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        restoreTrustStore(trustStore)
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.path!!
        // The body must name the anon-user provider. Each accepted login bumps the counter, so
        // tokens come out as at-1, at-2 and so on.
        if (path == "/api/client/v2.0/app/beauty-app/auth/providers/anon-user/login") {
            val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
            if (body.get("provider").asString != "anon-user") return MockResponse().setResponseCode(400)
            val n = logins.incrementAndGet()
            return json("""{"access_token":"at-$n","refresh_token":"rt-$n","user_id":"u-$n","device_id":"d-$n"}""")
        }
        if (path != "/api/client/v2.0/app/beauty-app/graphql") return MockResponse().setResponseCode(404)
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
        // A token's count rises on every query, including refused ones. The third query on a
        // token, and any after it, gets 401, as does a missing or foreign token.
        if (token == null || !token.startsWith("at-") || uses.getOrPut(token) { AtomicInteger() }.incrementAndGet() > 2) {
            return MockResponse().setResponseCode(401)
        }
        val query = JsonParser.parseString(request.body.readUtf8()).asJsonObject.get("query").asString
        // arg reads the value after "name:" in the query text, quoted or not, made of word
        // characters and hyphens. It throws if the argument is absent.
        fun arg(name: String) = Regex("""$name:\s*"?([\w-]+)"?""").find(query)!!.groupValues[1]
        val data = when {
            // The ISO code is lowercased, so CZ gives m-cz, and version 202405 then gives catalog
            // c-m-cz-202405.
            query.startsWith("{market") -> """{"market":{"_id":"m-${arg("iso").lowercase()}"}}"""
            query.startsWith("{catalog") -> """{"catalog":{"_id":"c-${arg("market")}-${arg("version")}"}}"""
            // Nine pages are listed, with isAction true where the page number divides by 3: pages
            // 3, 6 and 9.
            query.startsWith("{images") ->
                """{"images":[${(1..9).joinToString(",") { """{"pageNumber":$it,"isAction":${it % 3 == 0}}""" }}]}"""
            // The two image queries differ only by the space before the parenthesis. With the
            // space, the query looks up an image id; without it, the query reads isDirectAction,
            // which is true for ids ending in -3.
            query.startsWith("{image (") -> """{"image":{"_id":"i-${arg("catalog")}-${arg("pageNumber")}"}}"""
            // The action URL ends with the image id, which is what the page-3 assertion expects.
            query.startsWith("{actions") -> """{"actions":[{"_id":"a-${arg("image")}","discriminant":"url","url":"https://shop.example/${arg("image")}"}]}"""
            query.startsWith("{image(") -> """{"image":{"isDirectAction":${arg("_id").endsWith("-3")}}}"""
            else -> return MockResponse().setResponseCode(400)
        }
        return json("""{"data":$data}""")
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * The client is declared after the init block, so it reads server.port only once the server
     * has started.
     */
    private val client = SynevisionClient("beauty-app", "localhost:${server.port}")

    @Test
    fun catalogPagesAndTheirActionsAfterAnAnonymousLogin() = runBlocking {
        assertEquals(setOf(3, 6, 9), client.getActionsInCatalog(202405, "CZ"))

        // Page 3 needs the market, catalog, image and actions queries: four more on top of the
        // three made above.
        val actions = client.getActionsInPage(3, 202405, "CZ")
        assertEquals(listOf("https://shop.example/i-c-m-cz-202405-3"), actions.map { it.url })
        // seven queries on tokens good for two each: the login and three refreshes
        assertEquals(4, logins.get())

        // These queries go straight to an image id. Only ids ending in -3 are flagged, so page 4
        // gives false.
        assertTrue(client.getIsPageMarkedWithIsDirectActionFlag("i-c-m-cz-202405-3"))
        assertFalse(client.getIsPageMarkedWithIsDirectActionFlag("i-c-m-cz-202405-4"))
    }
}
