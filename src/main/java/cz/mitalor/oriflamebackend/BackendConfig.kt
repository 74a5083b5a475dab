/*
 * Holds the settings a backend client is built from: logging switch, app id, environment, client
 * and user token request bodies and test credentials.
 */
package cz.mitalor.oriflamebackend

import android.net.Uri

import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel

import io.reactivex.rxjava3.core.Observable

/**
 * customMarketsUrl, userAgent and onlineUrlRepository may be null; the other values are required.
 */
class BackendConfig(
    val isLoggingEnabled: Boolean,
    val customMarketsUrl: String?,
    val appId: String,
    val clientAccessTokenBody: AccessTokenRequestBody,
    val userAccessTokenBody: AccessTokenRequestBody,
    val userAgent: String?,
    val environment: Environment,
    val testEnvironmentCredentialsModel: CredentialsModel,
    val onlineUrlRepository: Observable<Uri>?
)
