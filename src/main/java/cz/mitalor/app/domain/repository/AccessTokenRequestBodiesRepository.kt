/*
 * Exposes three OAuth access token request bodies: one for the client itself and two for user
 * sign-in flows.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody

interface AccessTokenRequestBodiesRepository {
    val clientRequestBody : AccessTokenRequestBody
    val userRequestBody : AccessTokenRequestBody
    val orisalesUserRequestBody : AccessTokenRequestBody
}
