// Stand-in for the outside servers the app calls and can't reach here: the back-end behind
// cz.mitalor.oriflamebackend (BackendApi.kt), the GraphQL endpoint of cz.mitalor.apollo
// (GraphQl.kt), the app-services GraphQL of the catalogue's actions (CatalogueActionsEndpoints.kt),
// and the REST APIs that the app parts add. It serves the small data set of
// StubData.kt on localhost and computes every answer from the request and from what it issued
// (tokens, codes, sessions, passwords, baskets, push registrations).
//
// Start: `val server = StubServer().start()` takes a free port; server.url("cz/") gives
//   "http://localhost:<port>/cz/"; server.shutdown() stops it. From a shell, `main` below (its
//   argument: a port, else a free one) serves until killed and prints its base URL.
// URLs: an optional first segment names the market ("cz", "cc" the global one, also "identitycz"
//   and "cz-eshop" as the library's custom URL templates make them from "XX"); the rest of the
//   path is matched against the routes, case-insensitively; "{x}" takes one segment, a leading
//   "**" any number of segments.
// Add an endpoint: in a file beside this one write
//   internal fun StubServer.myApi() { get("api/v1/things/{id}") { call -> json(thing(call.param("id"))) } }
//   and add `myApi()` to `init` below. Throw fail(code, message) for an error answer.
package cz.mitalor.stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.SSLSocketFactory
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StubServer(val data: StubData = StubData()) {
    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()
    val tokens = Tokens()

    /** What the server "sent" by e-mail or SMS (temporary passwords, reset links), newest last. */
    val outbox: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        backendApi()
        catalogueActionsApi()
        graphQlApi()
        notificationsApi()
        imageMatchApi()
        pbsApi()
        signedInApi()
        globalApi()
        data.customers.forEach { c -> c.expiredRefreshToken?.let { tokens.seed(it, c) } }
    }

    fun route(method: String, pattern: String, handler: (Call) -> Reply) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    fun get(pattern: String, handler: (Call) -> Reply) = route("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> Reply) = route("POST", pattern, handler)
    fun put(pattern: String, handler: (Call) -> Reply) = route("PUT", pattern, handler)
    fun delete(pattern: String, handler: (Call) -> Reply) = route("DELETE", pattern, handler)

    private var scheme = "http"

    /** Serves https instead of http (LocalhostTls.kt), as the image-match API is reached; call before [start]. */
    fun useHttps(sslSocketFactory: SSLSocketFactory): StubServer = apply { server.useHttps(sslSocketFactory, false); scheme = "https" }

    fun start(port: Int = 0): StubServer = apply {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(InetAddress.getByName("localhost"), port)
    }

    fun url(path: String = ""): String = "$scheme://localhost:${server.port}/${path.trimStart('/')}"

    /** A client that still holds a connection open (an app's background request) doesn't fail the caller. */
    fun shutdown() = try { server.shutdown() } catch (e: java.io.IOException) { System.err.println("stand-in server: ${e.message}") }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = "http://localhost${request.path}".toHttpUrl()
        var segments = url.pathSegments.filter { it.isNotEmpty() }
        val prefix = segments.firstOrNull()?.let { MARKET_SEGMENT.matchEntire(it.lowercase()) }?.groupValues?.get(2)
        val market = data.market(prefix)
        if (market != null || prefix == GLOBAL_MARKET) segments = segments.drop(1)
        val route = routes.firstNotNullOfOrNull { r -> r.match(request.method ?: "", segments)?.let { r to it } }
        val reply = try {
            route ?: fail(404, "No route for ${request.method} ${url.encodedPath}")
            route.first.handler(Call(this, request.method!!, url, request.headers, request.body.readUtf8(), market, route.second))
        } catch (e: HttpError) {
            // OAuth errors as RFC 6749 writes them, other errors with a message
            Reply(e.code, gson.toJson(e.error?.let { mapOf("error" to it, "error_description" to e.message) } ?: mapOf("message" to e.message)))
        } catch (e: RuntimeException) {
            Reply(500, gson.toJson(mapOf("message" to e.toString())))
        }
        return MockResponse().setResponseCode(reply.code).apply {
            reply.headers.forEach { (name, value) -> addHeader(name, value) }
            reply.body?.let { setHeader("Content-Type", reply.contentType); setBody(it) }
        }
    }

    private class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Reply) {
        fun match(method: String, segments: List<String>): Map<String, String>? {
            if (!method.equals(this.method, true)) return null
            val wild = pattern.first() == "**"
            val parts = if (wild) pattern.drop(1) else pattern
            if (segments.size < parts.size || (!wild && segments.size != parts.size)) return null
            val tail = segments.takeLast(parts.size)
            val params = mutableMapOf<String, String>()
            parts.zip(tail).forEach { (p, s) ->
                if (p.startsWith("{")) params[p.trim('{', '}')] = s else if (!p.equals(s, true)) return null
            }
            return params
        }
    }

    companion object {
        val gson = GsonBuilder().serializeNulls().create()
        private val MARKET_SEGMENT = Regex("(identity)?([a-z]{2})(-eshop)?")
        private const val GLOBAL_MARKET = "cc"

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("Stand-in server: ${server.url()}")
            Thread.currentThread().join()
        }
    }
}

/** One request: [market] comes from the first path segment, [params] from the route's "{x}" parts. */
class Call(
    val server: StubServer,
    val method: String,
    val url: HttpUrl,
    val headers: Headers,
    val body: String,
    val market: Market?,
    val params: Map<String, String>
) {
    val data get() = server.data

    fun param(name: String) = params.getValue(name)
    fun query(name: String): String? = url.queryParameter(name)
    fun header(name: String): String? = headers[name]

    /** Form fields of an application/x-www-form-urlencoded body. */
    val form: Map<String, String> by lazy {
        "http://localhost/?$body".toHttpUrl().let { u -> u.queryParameterNames.associateWith { u.queryParameter(it) ?: "" } }
    }

    fun json(): JsonObject = JsonParser.parseString(body.ifBlank { "{}" }).asJsonObject

    /** The market named by the path, else by the "locale", "marketId" or "tenant" query parameter. */
    fun market(): Market = market
        ?: query("locale")?.let { data.marketOfLocale(it) }
        ?: (query("marketId") ?: query("tenant"))?.let { data.market(it) }
        ?: fail(404, "Unknown market")

    fun cookie(name: String): String? = headers.values("Cookie").flatMap { it.split(';') }
        .map { it.trim().split('=', limit = 2) }.firstOrNull { it[0] == name }?.getOrNull(1)

    /** The grant behind "Authorization: Bearer <token>", or 401 as the real APIs answer. */
    fun bearer(): Grant = header("Authorization")?.takeIf { it.startsWith("Bearer ", true) }
        ?.let { server.tokens.find(Grant.ACCESS, it.substring(7).trim()) }
        ?: fail(401, "Missing or invalid access token", "invalid_token")
}

class Reply(
    val code: Int,
    val body: String?,
    val headers: List<Pair<String, String>> = emptyList(),
    val contentType: String = "application/json; charset=utf-8"
)

fun json(value: Any?, code: Int = 200, headers: List<Pair<String, String>> = emptyList()) =
    Reply(code, StubServer.gson.toJson(value), headers)

class HttpError(val code: Int, message: String, val error: String?) : RuntimeException(message)

fun fail(code: Int, message: String, error: String? = null): Nothing = throw HttpError(code, message, error)

/** Something the server issued: an access or refresh token, a code, a login token, a web session. */
class Grant(
    val kind: String,
    val value: String,
    val clientId: String?,
    val customer: Customer?,
    val market: Market?,
    val expiresAt: Long,
    val extra: Map<String, String> = emptyMap()
) {
    var revoked = false

    companion object {
        const val ACCESS = "access"
        const val REFRESH = "refresh"
        const val CODE = "code"
        const val LOGIN = "login"
        const val SESSION = "session"
        const val AUTH_COOKIE = "auth"
    }
}

class Tokens {
    private val issued = ConcurrentHashMap<String, Grant>()
    private val random = SecureRandom()
    private val key = ByteArray(32).also { random.nextBytes(it) }

    fun random(bytes: Int = 24): String =
        ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    fun issue(
        kind: String, lifetimeSeconds: Long, clientId: String?, customer: Customer?, market: Market?,
        extra: Map<String, String> = emptyMap(), value: (Long) -> String = { random() }
    ): Grant {
        val expiresAt = System.currentTimeMillis() + lifetimeSeconds * 1000
        return Grant(kind, value(expiresAt), clientId, customer, market, expiresAt, extra).also { issued[it.value] = it }
    }

    /** Null for a value never issued, of another kind, revoked or expired. */
    fun find(kind: String, value: String?): Grant? = value?.let { issued[it] }
        ?.takeIf { it.kind == kind && !it.revoked && it.expiresAt > System.currentTimeMillis() }

    /** A refresh token of the data set that expired long ago (the customer last signed in months back). */
    fun seed(value: String, customer: Customer) {
        issued[value] = Grant(Grant.REFRESH, value, "app", customer, customer.market, System.currentTimeMillis() - 90L * 86_400_000)
    }

    /** An access token as a signed JWT with the claims the app reads (customer_id, tenant, ...). */
    fun jwt(claims: Map<String, Any?>): String {
        fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        val body = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            b64(StubServer.gson.toJson(claims.filterValues { it != null }).toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
        return body + "." + b64(mac.doFinal(body.toByteArray()))
    }
}
