/*
 * Supplies two access token request bodies, one for the client and one for the user.
 */
package cz.mitalor.app.domain

import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody

interface AccessTokenRequestBodiesRepository {

    fun getClientRequestBody(): AccessTokenRequestBody

    fun getUserRequestBody(): AccessTokenRequestBody
}
