package cz.mitalor.shared

import io.ktor.client.HttpClient
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.takeFrom

/**
 * A single shared client. The JSON feature serializes request bodies and decodes typed
 * `post<LoginResponse>` results.
 */
val client = HttpClient {
    install(JsonFeature) {
        serializer = KotlinxSerializer()
    }
    // Each request defaults to a JSON content type, which lets `body = LoginRequest(...)` be sent
    // as JSON.
    defaultRequest {
        contentType(ContentType.Application.Json)
    }
}

/**
 * Anonymous login. realmAppId goes both into the URL path and into the device options of the body.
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
 * Uses the fixed realm.mongodb.com host rather than a passed domain. The refresh token travels
 * only in the Bearer header, with no body.
 */
suspend fun refresh(refreshToken: String): Tokens {
    return client.post<LoginResponse> {
        url.takeFrom("https://realm.mongodb.com/api/client/v2.0/auth/session")
        header("Authorization", "Bearer $refreshToken")
    }.let { Tokens(it.access_token, it.refresh_token) }
}
