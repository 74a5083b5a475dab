// The app-services GraphQL that cz.mitalor.shared.SynevisionClient asks about the action buttons
// printed on the pages of the current catalogue (StubData.catalogue, ImageMatchEndpoints.kt), on
// the stand-in server (StubServer.kt). Under "api/client/v2.0/app/{appId}/" an anonymous login
// gives a token pair; the GraphQL endpoint beside it wants that app's access token (else 401, and
// the client logs in again) and runs the query document on market, catalog, images, image and
// actions. Ids tell what they stand for: market "cz", catalog "cz-202406" (the current catalogue,
// its version the year and month), image "cz-catalogue-p5" as the image match names the pages. A
// page without products leads straight to its action (isDirectAction). The client reads answers
// strictly: {"data": ...} alone, with only the fields selected. Reached over https only, as
// StubServer.useLocalhostTls serves it.
package cz.mitalor.stubserver

import java.time.YearMonth

private const val APP_ACCESS = "app-services-access"
private const val APP_ACCESS_LIFETIME = 1800L
private const val APP_REFRESH_LIFETIME = 60L * 86_400
private val IMAGE_ID = Regex("([a-z]{2})-catalogue-p(\\d+)")

internal fun StubServer.catalogueActionsApi() {
    post("api/client/v2.0/app/{appId}/auth/providers/anon-user/login") { call ->
        call.json()
        val user = tokens.random(12)
        val access = tokens.issue(APP_ACCESS, APP_ACCESS_LIFETIME, call.param("appId"), null, null, mapOf("user_id" to user))
        val refresh = tokens.issue("app-services-refresh", APP_REFRESH_LIFETIME, call.param("appId"), null, null, mapOf("user_id" to user))
        json(mapOf("access_token" to access.value, "refresh_token" to refresh.value, "user_id" to user, "device_id" to tokens.random(12)))
    }

    post("api/client/v2.0/app/{appId}/graphql") { call ->
        call.header("Authorization")?.takeIf { it.startsWith("Bearer ", true) }
            ?.let { tokens.find(APP_ACCESS, it.substring(7).trim()) }?.takeIf { it.clientId == call.param("appId") }
            ?: fail(401, "invalid session: access token expired", "InvalidSession")
        val query = call.json().get("query")?.takeIf { it.isJsonPrimitive }?.asString ?: fail(400, "Missing query")
        // The request's "variables" and "operationName" are never passed on, so every $variable
        // binds to null and the document must hold a single operation, unlike a GraphQL endpoint,
        // which applies the variables sent with the query.
        json(GraphQlDocument(query).execute(null, emptyMap(), catalogueRoot()))
    }
}

/** The collections, each looked up by the fields of its "query" argument; what isn't found is null. */
private fun StubServer.catalogueRoot(): Map<String, Any?> {
    val version = YearMonth.now().let { it.year * 100 + it.monthValue }
    fun market(id: Any?) = data.market(id as? String)?.takeIf { it.enabled }
    fun catalog(id: Any?) = (id as? String)?.split('-')?.takeIf { it.size == 2 && it[1] == "$version" }?.let { market(it[0]) }
    fun page(market: Market?, number: Any?) = market?.let { m -> data.catalogue.firstOrNull { it.number == (number as? Number)?.toInt() }?.let { m to it } }
    fun pageOf(imageId: Any?) = IMAGE_ID.matchEntire(imageId as? String ?: "")?.groupValues?.let { page(market(it[1]), it[2].toInt()) }
    fun image(market: Market, page: CataloguePage): Map<String, Any?> = mapOf(
        "_id" to "${market.id}-catalogue-p${page.number}", "pageNumber" to page.number,
        "isAction" to page.actions.isNotEmpty(), "isDirectAction" to (page.actions.isNotEmpty() && page.concepts.isEmpty())
    )
    @Suppress("UNCHECKED_CAST")
    fun Map<String, Any?>.query() = this["query"] as? Map<String, Any?> ?: emptyMap()
    return mapOf(
        "market" to { a: Map<String, Any?> -> market(a.query()["iso"])?.let { mapOf("_id" to it.id) } },
        "catalog" to { a: Map<String, Any?> ->
            a.query().let { q -> market(q["market"])?.takeIf { (q["version"] as? Number)?.toInt() == version }?.let { mapOf("_id" to "${it.id}-$version") } }
        },
        "images" to { a: Map<String, Any?> ->
            catalog(a.query()["catalog"])?.let { m -> data.catalogue.take((a["limit"] as? Number)?.toInt() ?: 100).map { image(m, it) } }.orEmpty()
        },
        "image" to { a: Map<String, Any?> ->
            a.query().let { q -> if ("_id" in q) pageOf(q["_id"]) else page(catalog(q["catalog"]), q["pageNumber"]) }?.let { (m, p) -> image(m, p) }
        },
        "actions" to { a: Map<String, Any?> ->
            pageOf(a.query()["image"])?.let { (m, p) ->
                p.actions.mapIndexed { i, (type, path) ->
                    mapOf("_id" to "${m.id}-catalogue-p${p.number}-a${i + 1}", "discriminant" to type,
                        "url" to if (path.startsWith("https://")) path else url("${m.id}/$path"))
                }
            }.orEmpty()
        }
    )
}
