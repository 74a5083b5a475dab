// The image-match API on the stand-in server (StubServer.kt), as cz.mitalor.synevision.MitalorVision
// calls it under "<host>/v2/": POST query/ takes {"payload": {market, locale, image}} (a Base64
// JPEG) and opens a query; GET query/{id} answers it with the matches. Both want an "x-api-key"
// header. The picture is matched against the pages of the market's current catalogue by an 8x8
// average hash: a page matches when at most MAX_DISTANCE of its 64 bits differ, its score falling
// with each one. Markets without the scanner get no matches. While the engine is stopped
// (imageMatchEngineRunning), queries stay RUNNING. The library calls the API over https only, so
// tests serve it with StubServer.useLocalhostTls (LocalhostTls.kt).
package cz.mitalor.stubserver

import java.io.ByteArrayInputStream
import java.util.Base64
import java.util.Collections
import java.util.WeakHashMap
import javax.imageio.ImageIO
import kotlin.random.Random

private const val QUERY = "image-query"
private const val MAX_DISTANCE = 8
const val AR_ANIMATIONS_URL = "https://scanner.example/events/2020/augmented-reality/animations"

/**
 * One page of the printed catalogue: its concepts (StubData.cataloguePages for the first pages),
 * the action buttons printed on it (type to path on the market's site), and its picture, 8x8
 * cells, each dark (false) or light (true).
 */
class CataloguePage(val number: Int, val concepts: List<String>, val actions: List<Pair<String, String>> = emptyList()) {
    val cells: List<Boolean> = Random(number * 7919L).let { r -> List(64) { r.nextBoolean() } }
}

/** The current catalogue: the data set's product pages, then pages with actions, an AR page and one without content. */
val StubData.catalogue: List<CataloguePage>
    get() = cataloguePages.mapIndexed { i, concepts -> CataloguePage(i + 1, concepts) } + listOf(
        CataloguePage(4, emptyList(), listOf("OFFERS" to "offers")),
        CataloguePage(5, listOf("C200"), listOf("OFFERS" to "offers", "VIDEO" to "video/lipstick", "SHARE" to "share")),
        CataloguePage(6, emptyList(), listOf("AUGMENTED_REALITY_LINK" to AR_ANIMATIONS_URL)),
        CataloguePage(7, emptyList())
    )

private val stoppedEngines: MutableSet<StubServer> = Collections.newSetFromMap(Collections.synchronizedMap(WeakHashMap()))

/** Whether the image-match engine takes queries on; a stopped one leaves each RUNNING. */
var StubServer.imageMatchEngineRunning: Boolean
    get() = this !in stoppedEngines
    set(value) {
        if (value) stoppedEngines -= this else stoppedEngines += this
    }

internal fun StubServer.imageMatchApi() {
    post("{version}/query") { call ->
        call.apiKey()
        val payload = call.json().getAsJsonObject("payload") ?: fail(400, "Missing payload")
        val market = payload.get("market")?.asString ?: fail(400, "Missing market")
        val locale = payload.get("locale")?.asString ?: fail(400, "Missing locale")
        val jpeg = runCatching { Base64.getDecoder().decode(payload.get("image").asString) }.getOrNull() ?: fail(400, "Image is not Base64")
        val picture = ImageIO.read(ByteArrayInputStream(jpeg)) ?: fail(400, "Image is not a picture")
        val hash = (0 until 64).map { cell ->
            val (x0, y0) = (cell % 8) * picture.width / 8 to (cell / 8) * picture.height / 8
            val (x1, y1) = (cell % 8 + 1) * picture.width / 8 to (cell / 8 + 1) * picture.height / 8
            var sum = 0L
            for (y in y0 until y1) for (x in x0 until x1) {
                val rgb = picture.getRGB(x, y)
                sum += (rgb shr 16 and 0xFF) * 299 + (rgb shr 8 and 0xFF) * 587 + (rgb and 0xFF) * 114
            }
            sum.toDouble() / ((x1 - x0) * (y1 - y0))
        }.let { cells -> cells.map { it > cells.average() } }
        val query = tokens.issue(QUERY, 600, null, null, data.market(market), mapOf(
            "market" to market, "locale" to locale, "hash" to hash.joinToString("") { if (it) "1" else "0" }
        ))
        json(mapOf("query_id" to query.value, "status" to "RUNNING"))
    }

    get("{version}/query/{id}") { call ->
        call.apiKey()
        val query = tokens.find(QUERY, call.param("id")) ?: fail(404, "Unknown query")
        if (!imageMatchEngineRunning) return@get json(mapOf("query_id" to query.value, "status" to "RUNNING"))
        val hash = query.extra.getValue("hash").map { it == '1' }
        val market = query.market?.takeIf { "scanner" in it.flags }
        val matches = market?.let { data.catalogue }.orEmpty()
            .map { page -> page to page.cells.zip(hash).count { (a, b) -> a != b } }
            .filter { it.second <= MAX_DISTANCE }
            .sortedBy { it.second }
            .map { (page, distance) -> match(market!!, query.extra.getValue("locale"), page, 1 - distance / 64.0) }
        json(mapOf("query_id" to query.value, "status" to "FINISHED", "result" to mapOf("engine" to "stub-ahash", "matches" to matches)))
    }
}

private fun Call.apiKey() = header("x-api-key")?.takeIf { it.isNotBlank() } ?: fail(401, "Missing API key")

private fun StubServer.match(market: Market, locale: String, page: CataloguePage, score: Double): Map<String, Any?> {
    val identifier = "${market.id}-catalogue-p${page.number}"
    val products = page.concepts.mapNotNull { data.concept(it) }.map { concept ->
        val product = concept.products.first { it.code !in market.unavailable }
        mapOf(
            "code" to product.code.toInt(),
            "name" to concept.name(locale),
            "brand" to data.brands.firstOrNull { it.id == concept.brand }?.name,
            "image" to url("media/concepts/${concept.code}.jpg"),
            "product_url_path" to "products/product?code=${product.code}"
        )
    }
    val actions = page.actions.mapIndexed { i, (type, path) ->
        mapOf("type" to type, "url" to if (path.startsWith("https://")) path else url("${market.id}/$path"), "position" to i + 1)
    }
    return mapOf(
        "score" to score,
        "image_id" to identifier,
        "meta" to mapOf("name" to identifier),
        "extra" to mapOf(
            "products" to products.takeIf { it.isNotEmpty() },
            "page" to mapOf("number" to page.number, "identifier" to identifier, "image" to url("media/catalogue/$identifier.jpg"), "actions" to actions)
        )
    )
}
