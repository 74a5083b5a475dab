// Stand-in for the shop's GraphQL endpoint that the cz.mitalor.apollo queries call (landing page,
// search, catalogue, product, concept, prices, brand, personal beauty store). It runs the query
// document sent with each request against the data set: fields, aliases, arguments, variables and
// fragments, so every answer has exactly the shape the query selects. It wants a bearer token the
// identity server issued; without one it answers as the real endpoint does, with the
// "x-graphql-error-codes: 401" header.
package cz.mitalor.stubserver

import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.YearMonth

internal fun StubServer.graphQlApi() {
    post("**/graphql") { call ->
        val request = call.json()
        if (call.header("Authorization")?.let { tokens.find(Grant.ACCESS, it.substringAfter(' ')) } == null) {
            return@post json(
                mapOf("data" to null, "errors" to listOf(mapOf("message" to "Unauthorized", "extensions" to mapOf("code" to "401")))),
                headers = listOf("x-graphql-error-codes" to "401")
            )
        }
        val query = request.get("query")?.asString ?: fail(400, "Persisted queries are not supported", "PERSISTED_QUERY_NOT_SUPPORTED")
        @Suppress("UNCHECKED_CAST")
        val variables = StubServer.gson.fromJson(request.get("variables") ?: JsonParser.parseString("{}"), Map::class.java) as Map<String, Any?>
        json(GraphQlDocument(query).execute(request.get("operationName")?.takeIf { it.isJsonPrimitive }?.asString, variables, shopRoot()))
    }
}

/** A value that a field computes from its arguments; plain values and maps are taken as they are. */
internal typealias Resolver = (Map<String, Any?>) -> Any?

internal class GraphQlError(message: String) : RuntimeException(message)

private sealed interface Selection
private class FieldSelection(val alias: String, val name: String, val args: Map<String, Any?>, val selections: List<Selection>) : Selection
private class InlineFragment(val type: String?, val selections: List<Selection>) : Selection
private class FragmentSpread(val name: String) : Selection
private class Variable(val name: String)

internal class GraphQlDocument(text: String) {
    private val tokens = TOKEN.findAll(text).map { it.value }.filterNot { it.startsWith("#") }.toList()
    private var at = 0
    private val operations = mutableMapOf<String, List<Selection>>()
    private val fragments = mutableMapOf<String, InlineFragment>()
    private val errors = mutableListOf<Map<String, Any?>>()
    private var variables: Map<String, Any?> = emptyMap()

    init {
        while (at < tokens.size) {
            if (peek() == "{") operations[""] = selectionSet() else when (next()) {
                "fragment" -> {
                    val name = next(); expect("on"); val type = next(); directives()
                    fragments[name] = InlineFragment(type, selectionSet())
                }
                else -> {
                    // The operation keyword read just before is not checked, so a mutation or
                    // subscription runs against the same query root as a query, where GraphQL
                    // would use the schema's mutation or subscription type.
                    val name = if (peek() !in setOf("(", "{", "@")) next() else ""
                    // Variable definitions are skipped along with any default values, so a
                    // variable missing from the request binds to null, whereas GraphQL would apply
                    // the declared default.
                    if (peek() == "(") { var depth = 0; do { when (next()) { "(" -> depth++; ")" -> depth-- } } while (depth > 0) }
                    directives()
                    operations[name] = selectionSet()
                }
            }
        }
    }

    fun execute(operationName: String?, variables: Map<String, Any?>, root: Map<String, Any?>): Map<String, Any?> {
        this.variables = variables
        // An operationName that matches no operation still runs the document's only operation,
        // where the GraphQL spec makes an unknown operation name a request error.
        val selections = operations[operationName ?: ""] ?: operations.values.singleOrNull() ?: fail(400, "Unknown operation $operationName")
        val data = resolveObject(root, selections)
        return if (errors.isEmpty()) mapOf("data" to data) else mapOf("data" to data, "errors" to errors)
    }

    private fun resolveObject(value: Map<*, *>, selections: List<Selection>): Map<String, Any?> {
        val result = linkedMapOf<String, Any?>()
        fields(selections, value["__typename"] as String?).forEach { field ->
            result[field.alias] = if (field.name == "__typename") value["__typename"] else try {
                @Suppress("UNCHECKED_CAST")
                when (val raw = value[field.name]) {
                    is Function1<*, *> -> (raw as Resolver)(field.args.mapValues { bind(it.value) })
                    else -> raw
                }.let { complete(it, field.selections) }
            } catch (e: GraphQlError) {
                // The error path holds only the failing field's alias, not the full path of fields
                // and list indices from the root that GraphQL reports.
                errors += mapOf("message" to e.message, "path" to listOf(field.alias))
                null
            }
        }
        return result
    }

    private fun complete(value: Any?, selections: List<Selection>): Any? = when {
        value == null || selections.isEmpty() -> value
        value is List<*> -> value.map { complete(it, selections) }
        value is Map<*, *> -> resolveObject(value, selections)
        else -> value
    }

    private fun fields(selections: List<Selection>, type: String?): List<FieldSelection> = selections.flatMap { s ->
        when (s) {
            is FieldSelection -> listOf(s)
            is InlineFragment -> if (s.type == null || s.type == type) fields(s.selections, type) else emptyList()
            is FragmentSpread -> fragments[s.name]?.let { fields(listOf(it), type) } ?: emptyList()
        }
    }

    private fun bind(value: Any?): Any? = when (value) {
        is Variable -> variables[value.name]
        is List<*> -> value.map { bind(it) }
        is Map<*, *> -> value.mapValues { bind(it.value) }
        else -> value
    }

    private fun peek() = tokens.getOrNull(at)
    private fun next() = tokens.getOrNull(at++) ?: fail(400, "Unexpected end of query document")
    private fun expect(token: String) { if (next() != token) fail(400, "Expected $token in query document") }

    private fun directives() { while (peek() == "@") { next(); next(); if (peek() == "(") arguments() } }

    private fun selectionSet(): List<Selection> {
        expect("{")
        val selections = mutableListOf<Selection>()
        while (peek() != "}") selections += selection()
        next()
        return selections
    }

    private fun selection(): Selection {
        if (peek() == "...") {
            next()
            return when (peek()) {
                "on" -> { next(); val type = next(); directives(); InlineFragment(type, selectionSet()) }
                "{", "@" -> { directives(); InlineFragment(null, selectionSet()) }
                else -> FragmentSpread(next()).also { directives() }
            }
        }
        var name = next()
        var alias = name
        if (peek() == ":") { next(); alias = name; name = next() }
        val args = if (peek() == "(") arguments() else emptyMap()
        directives()
        return FieldSelection(alias, name, args, if (peek() == "{") selectionSet() else emptyList())
    }

    private fun arguments(): Map<String, Any?> {
        expect("(")
        val args = mutableMapOf<String, Any?>()
        while (peek() != ")") { val name = next(); expect(":"); args[name] = value() }
        next()
        return args
    }

    private fun value(): Any? {
        val token = next()
        return when {
            token == "$" -> Variable(next())
            token == "[" -> mutableListOf<Any?>().also { while (peek() != "]") it += value(); next() }
            token == "{" -> mutableMapOf<String, Any?>().also { while (peek() != "}") { val k = next(); expect(":"); it[k] = value() }; next() }
            token.startsWith("\"") -> JsonParser.parseString(token).asString
            token == "true" || token == "false" -> token.toBoolean()
            token == "null" -> null
            token[0] == '-' || token[0].isDigit() -> if (token.any { it in ".eE" }) token.toDouble() else token.toLong()
            else -> token
        }
    }

    companion object {
        private val TOKEN = Regex("\"(?:\\\\.|[^\"\\\\])*\"|\\.\\.\\.|-?\\d+(?:\\.\\d+)?(?:[eE][+-]?\\d+)?|[_A-Za-z][_0-9A-Za-z]*|[{}()\\[\\]:=!$@|&]|#[^\\n]*")
    }
}

/** The root query type of the shop: each field resolves market and locale from its arguments. */
private fun StubServer.shopRoot(): Map<String, Any?> {
    fun shop(args: Map<String, Any?>): Shop {
        val market = data.market(args["marketId"] as? String)?.takeIf { it.enabled } ?: throw GraphQlError("Unknown market ${args["marketId"]}")
        val locale = args["locale"] as? String ?: market.locales.first()
        if (market.locales.none { it.equals(locale, true) }) throw GraphQlError("Market ${market.id} has no locale $locale")
        return Shop(this, market, locale)
    }
    return mapOf<String, Any?>(
        "__typename" to "Query",
        "marketSettings" to { a: Map<String, Any?> -> shop(a).marketSettings() },
        "currentCatalog" to { a: Map<String, Any?> -> shop(a).currentCatalog() },
        "searchConcept" to { a: Map<String, Any?> ->
            shop(a).search(a["query"] as String, (a["offset"] as Number).toInt(), (a["maxCount"] as Number).toInt())
        },
        "product" to { a: Map<String, Any?> -> shop(a).let { s -> s.product(a["code"] as String) ?: throw GraphQlError("Product ${a["code"]} not found") } },
        "concept" to { a: Map<String, Any?> -> shop(a).let { s -> s.concept(a["code"] as String) ?: throw GraphQlError("Concept ${a["code"]} not found") } },
        "products" to { a: Map<String, Any?> -> shop(a).let { s -> connection("Product", (a["codes"] as List<*>).mapNotNull { s.product(it as String) }) } },
        "brand" to { a: Map<String, Any?> -> shop(a).let { s -> s.brand(a["id"] as String) ?: throw GraphQlError("Brand ${a["id"]} not found") } },
        "personalBeautyStore" to { a: Map<String, Any?> ->
            shop(a).personalStore(a["id"].toString()) ?: throw GraphQlError("Personal beauty store ${a["id"]} not found")
        }
    )
}

private fun connection(type: String, nodes: List<Any?>) = mapOf(
    "__typename" to "${type}Connection",
    "edges" to nodes.map { mapOf("__typename" to "${type}Edge", "node" to it) },
    "totalCount" to nodes.size
)

/** The shop of one market in one locale; nested objects are resolvers, built only when selected. */
private class Shop(val server: StubServer, val market: Market, val locale: String) {
    val data = server.data
    val language = locale.substringBefore('-')

    fun sold(product: Product) = product.code !in market.unavailable
    fun concepts() = data.concepts.filter { c -> c.products.any(::sold) }

    fun concept(code: String): Map<String, Any?>? = concepts().firstOrNull { it.code == code }?.let { c ->
        val products = c.products.filter(::sold)
        mapOf(
            "__typename" to "Concept", "code" to c.code, "name" to c.name(locale), "description" to c.description,
            "howToUse" to c.howToUse, "ingredients" to c.ingredients, "isMultiProduct" to (products.size > 1),
            "brand" to { _: Map<String, Any?> -> brand(c.brand) },
            "defaultProduct" to { _: Map<String, Any?> -> product(products.first().code) },
            "products" to { _: Map<String, Any?> -> products.map { product(it.code) } }
        )
    }

    fun product(code: String): Map<String, Any?>? = data.product(code)?.takeIf { sold(it.second) }?.let { (c, p) ->
        val basic = Math.round(p.euro * market.rate * 100) / 100.0
        mapOf(
            "__typename" to "Product", "code" to p.code, "imageUrl" to server.url("media/products/${p.code}.jpg"),
            "color" to mapOf("__typename" to "Color", "name" to p.color?.first, "hex" to p.color?.second,
                "imageUrl" to p.color?.let { server.url("media/colors/${p.code}.png") }),
            "volume" to mapOf("__typename" to "Volume", "value" to p.volume?.first, "unit" to p.volume?.second),
            "price" to mapOf("__typename" to "Price", "basic" to basic,
                "current" to if (c.code in market.onOffer) Math.round(basic * 80) / 100.0 else basic),
            "concept" to { _: Map<String, Any?> -> concept(c.code) }
        )
    }

    fun brand(id: String): Map<String, Any?>? = data.brands.firstOrNull { it.id == id }?.let { b ->
        mapOf(
            "__typename" to "Brand", "id" to b.id, "name" to b.name, "description" to b.description,
            "imageUrl" to server.url("media/brands/${b.id}.png"),
            "concepts" to { _: Map<String, Any?> -> connection("Concept", concepts().filter { it.brand == id }.map { concept(it.code) }) }
        )
    }

    fun search(query: String, offset: Int, maxCount: Int): Map<String, Any?> {
        val found = concepts().filter { c ->
            listOf(c.name(locale), c.names.getValue("en"), data.brands.first { it.id == c.brand }.name).any { it.contains(query.trim(), true) }
        }.sortedBy { it.name(locale) }
        return connection("Concept", found.drop(offset).take(maxCount).map { concept(it.code) }) +
            mapOf("__typename" to "SearchConceptConnection", "totalCount" to found.size)
    }

    /** The catalogue of the current month: its code and validity follow the date of the request. */
    fun currentCatalog(): Map<String, Any?> {
        val month = YearMonth.from(LocalDate.now())
        return mapOf(
            "__typename" to "Catalog", "code" to "${month.year}%02d".format(month.monthValue),
            "valid" to mapOf("__typename" to "Valid", "from" to month.atDay(1).toString(), "to" to month.atEndOfMonth().toString()),
            "pages" to data.cataloguePages.mapIndexed { i, codes ->
                mapOf(
                    "__typename" to "Page", "index" to i + 1, "url" to server.url("media/catalogues/${market.id}/$month/${i + 1}.jpg"),
                    "concepts" to connection("Concept", codes.filter { code -> concepts().any { it.code == code } }.map { concept(it) })
                )
            }
        )
    }

    fun marketSettings(): Map<String, Any?> {
        val site = server.url("${market.id}/")
        val iconic = data.concept(market.iconic)
        return mapOf(
            "__typename" to "MarketSettings", "isScannerEnabled" to ("scanner" in market.flags),
            "benefitBanner" to if ("benefit_banner" in market.flags) mapOf(
                "__typename" to "BenefitBanner", "text" to (data.labels[language]?.get("Labels/Common")?.second?.get("lbl_become_consultant") ?: "Join us"),
                "url" to "${site}business-opportunity"
            ) else null,
            "landingPageVideoUrl" to server.url("media/video/${market.id}.mp4"), "landingPageVideoThumbnailUrl" to server.url("media/video/${market.id}.jpg"),
            "recommendedConcepts" to market.recommended.mapNotNull { concept(it) },
            "brands" to connection("Brand", data.brands.filter { b -> concepts().any { it.brand == b.id } }.map { brand(it.id) }),
            "businessOpportunityUrl" to "${site}business-opportunity", "termsOfUseUrl" to "${site}terms-and-conditions/brand-app",
            "privaciPolicyUrl" to "${site}privacy-policy", "supportPhoneNumber" to market.supportPhone, "supportEmail" to "support.${market.id}@example.com",
            "registrations" to listOfNotNull("bp", if (market.ecommerce) "ec" else null).joinToString(","),
            "pdpStandards" to market.ecommerce,
            "registrationButtons" to connection("RegistrationButton", listOfNotNull(
                mapOf("__typename" to "RegistrationButton", "label" to "Brand Partner", "url" to "${site}join", "key" to "bp"),
                if (market.ecommerce) mapOf("__typename" to "RegistrationButton", "label" to "Customer", "url" to "${site}register", "key" to "ec") else null
            )),
            "iconicProduct" to mapOf("__typename" to "IconicProduct", "concept" to iconic?.let { concept(it.code) },
                "imageUrl" to server.url("media/concepts/${market.iconic}.jpg")),
            "launch" to market.launch?.let { code ->
                data.concept(code)?.let { c ->
                    mapOf("__typename" to "ProductLaunch", "imageUrl" to server.url("media/concepts/$code.jpg"), "title" to c.name(locale),
                        "body" to c.description, "button" to "Discover", "buttonLaunchUrl" to null, "concept" to concept(code))
                }
            },
            "catalogLink" to "${site}catalogue", "supportChatLink" to "${site}chat?locale=$locale",
            "register" to mapOf(
                "__typename" to "Register",
                "asBP" to mapOf("__typename" to "RegisterLinks", "learnMoreLink" to "${site}business-opportunity", "registerLink" to "${site}join"),
                "asVIP" to if (market.ecommerce) mapOf("__typename" to "RegisterLinks", "learnMoreLink" to "${site}vip", "registerLink" to "${site}register") else null
            ),
            "followUs" to mapOf(
                "__typename" to "FollowUs", "links" to listOf("https://www.facebook.com/beauty.${market.id}", "https://www.instagram.com/beauty_${market.id}"),
                "customProfile" to mapOf("__typename" to "CustomProfile", "image" to "${site}media/profile.png",
                    "facebook" to "https://www.facebook.com/beauty.${market.id}", "instagram" to "https://www.instagram.com/beauty_${market.id}")
            ),
            "aaHeader" to label("lbl_new_oriapp_header"), "aaText" to label("lbl_new_oriapp_text"), "aaButton" to label("lbl_new_oriapp_button"),
            "aaNovagePlusUrl" to "${site}novage-plus", "aaIsNewOriAppShowSticky" to ("sticky" in market.flags)
        )
    }

    /** A label of the request's language, else the English one. */
    private fun label(key: String): String? = listOf(language, "en").firstNotNullOfOrNull { l ->
        data.labels[l]?.values?.firstNotNullOfOrNull { it.second[key] }
    }

    fun personalStore(sponsorId: String): Map<String, Any?>? =
        data.customers.firstOrNull { it.market == market && it.consultantNumber.toString() == sponsorId && it.store != null }?.let { c ->
            mapOf(
                "__typename" to "PBS", "name" to c.name, "description" to c.store!!.description,
                "profile" to mapOf("__typename" to "PBSProfile", "photoUrl" to server.url("media/profiles/${c.consultantNumber}.jpg")),
                "productLists" to c.store.lists.map { (name, created, codes) ->
                    mapOf("__typename" to "PBSProductList", "name" to name, "created" to created,
                        "products" to connection("Product", codes.mapNotNull { product(it) }))
                }
            )
        }
}
