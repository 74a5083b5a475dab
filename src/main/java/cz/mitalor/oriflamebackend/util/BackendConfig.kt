/*
 * Read-only settings passed to the backend: environment and endpoint choices, logging and client
 * identity, and the request bodies used to obtain client and user access tokens.
 */
package cz.mitalor.oriflamebackend.util

import cz.mitalor.oriflamebackend.model.EnvironmentSuffix
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody

class BackendConfig(
    val isLoggingEnabled: Boolean,
    val environmentSuffix: EnvironmentSuffix,
    @io.reactivex.annotations.Nullable val customMarketsUrl: String?,
    val appId: String,
    val clientAccessTokenBody: AccessTokenRequestBody,
    val userAccessTokenBody: AccessTokenRequestBody,
    val userAgent: String?
)
