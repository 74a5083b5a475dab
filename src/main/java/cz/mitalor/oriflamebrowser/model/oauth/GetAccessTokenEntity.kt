/*
 * Builds the form parameters for OAuth token requests: a client-credentials request, as a map or
 * as an AccessTokenRequestBody, and an authorization-code request layered on a map holding only
 * the app client id and secret. Each call builds a new HashMap, so a caller can change the map it
 * gets without affecting later calls.
 */
package cz.mitalor.oriflamebrowser.model.oauth

import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody

object GetAccessTokenEntity {

    internal val CLIENT_ID: String = "client_id"
    internal val CLIENT_SECRET: String = "client_secret"
    internal val GRANT_TYPE: String = "grant_type"
    internal val SCOPE: String = "scope"
    internal val CODE: String = "code"
    internal val REDIRECT_URI: String = "redirect_uri"

    // Parameters of the client-credentials token request
    fun map(): MutableMap<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map[CLIENT_ID] = "YOUR_BACKEND_CLIENT_ID"
        map[CLIENT_SECRET] = "YOUR_BACKEND_CLIENT_SECRET"
        map[GRANT_TYPE] = "client_credentials"
        map[SCOPE] = "api"
        return map
    }

    fun body(): AccessTokenRequestBody {
        val bodyMap = map()
        // Reads the values back out of map() so the keys and values are defined in one place.
        return AccessTokenRequestBody(bodyMap[CLIENT_ID], bodyMap[CLIENT_SECRET], bodyMap[GRANT_TYPE], bodyMap[SCOPE])
    }

    fun refreshTokenMapWithCode(code: String): MutableMap<String, String> {
        val map = refreshTokenMap()
        // Replaces no existing grant type, because refreshTokenMap sets none, and no scope is sent
        // on this request.
        map[GRANT_TYPE] = "authorization_code"
        map[CODE] = code
        map[REDIRECT_URI] = "http://localhost:57953/"
        return map
    }

    fun refreshTokenMap(): MutableMap<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map[CLIENT_ID] = "YOUR_APP_CLIENT_ID"
        map[CLIENT_SECRET] = "YOUR_APP_CLIENT_SECRET"
        return map
    }
}
