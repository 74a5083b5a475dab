/*
 * Reads catalog action data from a MongoDB Realm app's GraphQL endpoint while authenticated as an
 * anonymous user. The top-level client and getTokens perform the anonymous login, and
 * SynevisionClient's own client calls getTokens both to load and to refresh its bearer tokens.
 * Each query method chains requests in a fixed order: market ID from ISO code, then catalog ID
 * from version and market, then the image or images, then the actions. Each step inserts the ID it
 * gets back into the next query string.
 */
package cz.mitalor.shared

import io.ktor.client.HttpClient
import io.ktor.client.features.auth.providers.BearerTokens
import io.ktor.client.features.auth.providers.bearer
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom

/**
 * JSON client used by getTokens and refresh; it sends no bearer token of its own.
 */
val client = HttpClient {
    install(JsonFeature) {
        serializer = KotlinxSerializer()
    }
    defaultRequest {
        contentType(ContentType.Application.Json)
    }
}

/**
 * Posts an anon-user login body for the given app and domain, then keeps only the access and
 * refresh tokens from the response.
 */
suspend fun getTokens(realmAppId: String, mongoRealmDomain: String): Tokens {
    return client.post<LoginResponse> {
        url.takeFrom("https://$mongoRealmDomain/api/client/v2.0/app/$realmAppId/auth/providers/anon-user/login")
        body = LoginRequest(
            "anon-user",
            LoginRequestOptions(
                LoginRequestOptionsDevice("", realmAppId)
            )
        )
    }.let { Tokens(it.access_token, it.refresh_token) }
}

/**
 * Sends the refresh token as a bearer header to the fixed realm.mongodb.com host, whatever domain
 * the client was built with.
 */
suspend fun refresh(refreshToken: String): Tokens {
    return client.post<LoginResponse> {
        url.takeFrom("https://realm.mongodb.com/api/client/v2.0/auth/session")
        header("Authorization", "Bearer $refreshToken")
    }.let { Tokens(it.access_token, it.refresh_token) }
}

class SynevisionClient(
    mongoRealmAppId: String = "example-app-id",
    mongoRealmDomain: String = "realm.mongodb.com"
) {
    val endpointGraphql: String = "https://$mongoRealmDomain/api/client/v2.0/app/$mongoRealmAppId/graphql"

    private val httpClient = HttpClient {
        install(CustomBearerAuth) {
            bearer {
                loadTokens {
                    with(getTokens(mongoRealmAppId, mongoRealmDomain)) {
                        BearerTokens(accessToken, refreshToken)
                    }
                }
                // Refreshing does not use the stored refresh token; it runs a fresh anonymous
                // login, the same as loadTokens.
                refreshTokens {
                    with(getTokens(mongoRealmAppId, mongoRealmDomain)) {
                        BearerTokens(accessToken, refreshToken)
                    }
                }
            }
        }
        install(JsonFeature) {
            serializer = KotlinxSerializer()
        }
        defaultRequest {
            contentType(ContentType.Application.Json)
        }
    }

    // Escapes a value for use inside a double-quoted GraphQL string literal.
    private fun String.escapeGraphQl(): String = replace("\\", "\\\\").replace("\"", "\\\"")

    /**
     * Makes three requests in sequence, each needing the previous response's ID, and returns the
     * page numbers of images flagged isAction.
     */
    suspend fun getActionsInCatalog(catalogNumber: Int, marketIso: String): Set<Int> {
        val marketId: MarketIdByMarketIsoResponse = httpClient.post {
            url.takeFrom(endpointGraphql)
            contentType(ContentType.Application.Json)
            // The ISO code is escaped because it is placed inside a quoted GraphQL string.
            body = GraphQLRequest(
                """{market(query: {iso: "${marketIso.escapeGraphQl()}"}) {_id}}"""
            )
        }

        // catalogNumber is an Int, so it is interpolated as a bare literal.
        val catalogId: CatalogIdByMarketIsoResponse = httpClient.post {
            url.takeFrom(endpointGraphql)
            body = GraphQLRequest(
                """{catalog (query: {version: $catalogNumber market: "${marketId.data.market._id}"}) {_id}}"""
            )
        }

        // The limit of 300 caps how many catalog images are examined.
        val imagesInCatalog: ImagesActioByCatalogIdResponse = httpClient.post {
            url.takeFrom(endpointGraphql)
            body = GraphQLRequest(
                """{images(query:{catalog:"${catalogId.data.catalog._id}"} limit:300) {pageNumber isAction}}"""
            )
        }

        // Duplicate pages collapse in the set; for example, images (1,true), (2,false) and
        // (1,true) give {1}.
        return imagesInCatalog.data.images
            .filter { it.isAction }
            .map { it.pageNumber }
            .toSet()
    }

    /**
     * Runs the same market and catalog lookups, then finds the image for pageNumber and returns
     * that image's actions in the order the server sends them.
     */
    suspend fun getActionsInPage(pageNumber: Int, catalogNumber: Int, marketIso: String): List<Action> {
        val marketId: MarketIdByMarketIsoResponse = httpClient.post {
            url.takeFrom(endpointGraphql)
            contentType(ContentType.Application.Json)
            body = GraphQLRequest(
                """{market(query: {iso: "${marketIso.escapeGraphQl()}"}) {_id}}"""
            )
        }

        val catalogId: CatalogIdByMarketIsoResponse = httpClient.post {
            url.takeFrom(endpointGraphql)
            body = GraphQLRequest(
                """{catalog (query: {version: $catalogNumber market: "${marketId.data.market._id}"}) {_id}}"""
            )
        }

        val imageId: ImageIdByMarketIsoResponse = httpClient.post {
            url.takeFrom(endpointGraphql)
            body = GraphQLRequest(
                """{image (query: {pageNumber: $pageNumber catalog: "${catalogId.data.catalog._id}"}) {_id}}"""
            )
        }

        val actionsResponse: ImageActionsResponse = httpClient.post {
            url.takeFrom(endpointGraphql)
            body = GraphQLRequest(
                """{actions(query: {image: "${imageId.data.image._id}"}) {_id discriminant url}}"""
            )
        }
        return actionsResponse.data.actions
    }

    /**
     * Looks up one image by its ID; comparing with true makes a null isDirectAction count as
     * false.
     */
    suspend fun getIsPageMarkedWithIsDirectActionFlag(imageId: String): Boolean {
        val nonActionPageResponse: IsDirectActionResponse = httpClient.post {
            url.takeFrom(endpointGraphql)
            body = GraphQLRequest(
                """{image(query:{_id:"${imageId.escapeGraphQl()}"}) {isDirectAction}}"""
            )
        }
        return nonActionPageResponse.data.image.isDirectAction == true
    }
}
