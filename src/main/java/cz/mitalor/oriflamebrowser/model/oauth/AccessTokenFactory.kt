/*
 * Builds the credentials for token requests: a request body for a client-credentials grant with
 * the "api" value, and a fresh mutable map holding a client id and secret under the "client_id"
 * and "client_secret" keys.
 */
package cz.mitalor.oriflamebrowser.model.oauth

import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody

private const val CLIENT_ID = "client_id"
private const val CLIENT_SECRET = "client_secret"

object AccessTokenFactory {
    fun createAccessTokenRequestBody(): AccessTokenRequestBody {
        return AccessTokenRequestBody("YOUR_BACKEND_CLIENT_ID",
                "YOUR_BACKEND_CLIENT_SECRET",
                "client_credentials",
                "api")
    }

    fun createRefreshTokenMap(): Map<String, String> {
        val body = HashMap<String, String>()
        body[CLIENT_ID] = "YOUR_REFRESH_CLIENT_ID"
        body[CLIENT_SECRET] = "YOUR_REFRESH_CLIENT_SECRET"

        return body
    }
}
