/*
 * Builds the header values and request bodies for authenticated calls and gives a single check of
 * whether a Retrofit response succeeded.
 */
package cz.mitalor.oriflamebackend.api

import android.util.Base64

import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebackend.util.TestHelper

import retrofit2.Response

object RequestHelper {
    const val AUTHORIZATION_HEADER_NAME = "Authorization"
    const val REQUESTED_WITH_HEADER_NAME = "X-Requested-With"
    const val XML_HTTP_REQUEST_VALUE = "XMLHttpRequest"
    const val BASIC_PREFIX = "Basic "
	
	/**
	 * Yields "<tokenType> <accessToken>" only when the token is non-null and valid; a null or
	 * invalid token gives null.
	 */
	fun getAuthHeader(token: AccessToken?): String? {
		return if (token?.isValid == true) "${token.tokenType} ${token.accessToken}" else null
	}

    fun getLoginHeaders(env: Environment, testCredentialsModel: CredentialsModel): Map<String, String> {

        // Test environments additionally require basic authentication
        val headersToReturn = when(env.environmentSuffix) {
            // Only the UAT, STG and PAT suffixes get the basic-auth header. Other environments
            // start from an empty map, and every result then gets X-Requested-With.
            EnvironmentEnum.UAT.environmentSuffix, EnvironmentEnum.STG.environmentSuffix, EnvironmentEnum.PAT.environmentSuffix -> getTestEnvHeaders(testCredentialsModel)
            else -> mutableMapOf<String, String>()
        }
        headersToReturn[REQUESTED_WITH_HEADER_NAME] = XML_HTTP_REQUEST_VALUE
        return headersToReturn
    }

    fun getTestEnvHeaders(testCredentialsModel: CredentialsModel): MutableMap<String, String> {
        return mutableMapOf<String, String>().also {
            val plainCredentials = "${testCredentialsModel.loginString}:${testCredentialsModel.password}"
            // During tests the credentials are sent unencoded, so Android's Base64 is never
            // called. NO_WRAP keeps the encoded value free of line breaks.
            val basicAuthHeader = if (TestHelper.isTesting)
                                        "$BASIC_PREFIX$plainCredentials"
                                    else
                                        "$BASIC_PREFIX${Base64.encodeToString(plainCredentials.toByteArray(), Base64.NO_WRAP)}"
            it[AUTHORIZATION_HEADER_NAME] = basicAuthHeader
        }
    }
	
	fun getUserAuthHeader(token: RefreshToken): String? {
		return if (token.isValid) "${token.tokenType} ${token.accessToken}" else null
	}

	fun modifyUserAuthBody(userAuthBody: Map<String, String>?, user: CredentialsModel, replacedMarket: String): MutableMap<String, String> {
		return (userAuthBody?.toMutableMap() ?: mutableMapOf())
				.apply {
					// For market "cz" and login "jan", this gives "CZ\jan". Any username or
					// password already in the input is overwritten in the copy, and the input map
					// is left unchanged.
					this["username"] = "${replacedMarket.uppercase()}\\${user.loginString}"
					this["password"] = user.password
				}
	}

	/**
	 * True only for a 2xx response with a non-null body. A null response short-circuits to false.
	 */
	fun checkResponse(response: Response<*>?) = response?.body() != null && response.isSuccessful
}
