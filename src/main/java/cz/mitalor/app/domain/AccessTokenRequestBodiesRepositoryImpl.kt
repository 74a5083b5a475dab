/*
 * Builds fixed bodies for the two token requests, creating a new body on every call.
 */
package cz.mitalor.app.domain

import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody

class AccessTokenRequestBodiesRepositoryImpl : AccessTokenRequestBodiesRepository {

    /**
     * Uses the OAuth client_credentials grant, with "api" in the last field.
     */
    override fun getClientRequestBody() =
            AccessTokenRequestBody(
                    "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET",
                    "client_credentials",
                    "api"
            )

    /**
     * Uses the OAuth authorization_code grant and leaves the last field empty.
     */
    override fun getUserRequestBody() =
            AccessTokenRequestBody(
                    "YOUR_USER_CLIENT_ID",
                    "YOUR_USER_CLIENT_SECRET",
                    "authorization_code",
                    ""
            )
}
