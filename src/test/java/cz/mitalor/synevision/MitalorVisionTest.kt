/*
 * Tests the polling in MitalorVision.classifyBitmap against a MockWebServer whose dispatcher plays
 * the image-match API. answer() records each posted query with its market and run count, and
 * counts every GET per query id in polls. classify() runs one classification on a fresh
 * MitalorVision and pumps the main looper until the Rx chain reports. The two tests then read the
 * poll counters and the server's request count. The server starts in the constructor and is shut
 * down after each test, when the trust store setting saved at start-up is put back.
 */
package cz.mitalor.synevision

import android.graphics.Bitmap
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import cz.mitalor.stubserver.restoreTrustStore
import cz.mitalor.synevision.model.Config
import cz.mitalor.synevision.network.model.Result
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * classifyBitmap posts the image, then polls its query until it is done. The image-match API is
 * played here by a TLS server that answers from the request: the query id is the hash of the posted
 * image, a query runs for as many polls as its market asks, and "xx" markets never finish.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = android.app.Application::class)
class MitalorVisionTest {
    private val server = MockWebServer()
    /**
     * Number of GETs per query id. A POST never touches it, so it counts polls only.
     */
    private val polls = ConcurrentHashMap<String, AtomicInteger>()
    private val trustStore: String?

    init {
        // Runs before server.start() below, so the server is already serving TLS when it begins
        // listening.
        trustStore = server.useLocalhostTls()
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

    /**
     * Market and number of RUNNING polls, keyed by query id. Filled on each POST and read on every
     * request.
     */
    private val queries = ConcurrentHashMap<String, Pair<String, Int>>()

    private fun answer(request: RecordedRequest): MockResponse {
        // A missing or empty x-api-key header gets 401 before anything else is looked at.
        if (request.getHeader("x-api-key").isNullOrEmpty()) return MockResponse().setResponseCode(401)
        // The path with /v2/ removed: query/ for a post, query/ followed by the id for a poll.
        val path = request.path!!.removePrefix("/v2/")
        val id = when {
            request.method == "POST" && path == "query/" -> {
                val payload = JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonObject("payload")
                val image = Base64.getDecoder().decode(payload.get("image").asString)
                val queryId = MessageDigest.getInstance("SHA-1").digest(image).joinToString("") { "%02x".format(it) }
                val market = payload.get("market").asString
                // The run count is the market's digits, so "cz2" gives 2, while a market with no
                // digits gives 0 and finishes on its first poll. Posting the same image again
                // overwrites this entry but keeps its poll count.
                queries[queryId] = market to (market.filter { it.isDigit() }.toIntOrNull() ?: 0)
                queryId
            }
            request.method == "GET" && path.startsWith("query/") -> path.removePrefix("query/")
            else -> return MockResponse().setResponseCode(404)
        }
        // An id that was never posted gets 404.
        val (market, runs) = queries[id] ?: return MockResponse().setResponseCode(404)
        // The POST is treated as poll 0. Each GET raises its query's counter, so the first poll is
        // 1.
        val poll = if (request.method == "GET") polls.getOrPut(id) { AtomicInteger() }.incrementAndGet() else 0
        val body = JsonObject().apply { addProperty("query_id", id) }
        when {
            // RUNNING on the post, always for markets starting with xx, and while the poll number
            // is at most the run count. For cz2, polls 1 and 2 run and poll 3 finishes.
            request.method == "POST" || market.startsWith("xx") || poll <= runs -> body.addProperty("status", "RUNNING")
            else -> {
                body.addProperty("status", "FINISHED")
                // The page number is poll + 10, so a result shows which poll produced it; for cz2
                // that is 3 + 10 = 13. The image id repeats the query id.
                body.add("result", JsonParser.parseString(
                    """{"engine":"stub","matches":[{"score":0.9,"image_id":"$id","extra":{"page":{"number":${poll + 10},"actions":[]}}}]}"""
                ))
            }
        }
        return MockResponse().setBody(body.toString())
    }

    private fun classify(market: String): kotlin.Result<Result> {
        // The host carries the port this server was given. The small delayBetweenRequests keeps
        // the retries quick.
        val vision = MitalorVision(Config(host = "localhost:${server.port}", delayBetweenRequests = 5))
        // Every call posts the same blank 600×400 image, so within a test the query id is always
        // the same.
        val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)
        var outcome: kotlin.Result<Result>? = null
        val subscription = vision.classifyBitmap(market, "cs-CZ", bitmap)
            .subscribe({ outcome = kotlin.Result.success(it) }, { outcome = kotlin.Result.failure(it) })
        // Waits up to 20 s in 5 ms steps, idling the main looper in case results are delivered
        // there. If nothing arrives, outcome stays null and the !! below throws.
        val deadline = System.currentTimeMillis() + 20_000
        while (outcome == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5))
        }
        // Stops any polling still scheduled once the outcome is in or the deadline has passed.
        subscription.dispose()
        return outcome!!
    }

    @Test
    fun theQueryIsPolledUntilItFinishes() {
        val result = classify("cz2").getOrThrow()
        val match = result.matches!!.single()
        // One query polled three times: two RUNNING answers, then FINISHED on the third.
        assertEquals(listOf(3), polls.values.map { it.get() })
        assertEquals(polls.keys.single(), match.imageId)
        assertEquals(13, match.extra?.page?.number)
    }

    @Test
    fun aQueryThatNeverFinishesFailsAfterTenRetries() {
        val failure = classify("xx").exceptionOrNull()
        assertEquals("Task did not finish in time.", failure?.message)
        // Twelve requests in all: the post, the first poll and ten retries. After that,
        // classifyBitmap gives up with the message checked above.
        assertEquals(listOf(11), polls.values.map { it.get() })
        assertTrue(server.requestCount == 12)
    }
}
