/*
 * Builds the fixed credential payloads used for OAuth calls. Each call returns a new object.
 */
package cz.mitalor.oriflamebrowser.legacy.model.oauth

import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody

object AccessTokenFactory {

    fun createAccessTokenRequestBody(): AccessTokenRequestBody {
        // A client-credentials grant for the backend, limited to the api scope.
        return AccessTokenRequestBody(
                clientId = "YOUR_BACKEND_CLIENT_ID",
                clientSecret = "YOUR_BACKEND_CLIENT_SECRET",
                grantType = "client_credentials",
                scope = "api"
        )
    }

    /**
     * Holds only the client id and secret. Any refresh-token fields must be added by the caller.
     */
    fun createRefreshTokenMap(): Map<String, String> = hashMapOf<String, String>().apply {
        put("client_id", "YOUR_APP_CLIENT_ID")
        put("client_secret", "YOUR_APP_CLIENT_SECRET")
    }

}
