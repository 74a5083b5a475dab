/*
 * Builds a BackendConfig through a fluent builder whose fields start with defaults, so
 * getBeautyDefaultConfig returns exactly what a builder gives with no setter calls. Each setter
 * replaces one field and returns the same builder through apply, so calls chain in any order
 * before build. build reads the current field values at call time, so one builder can be built
 * again after further setter calls.
 */
package cz.mitalor.oriflamebackend.util

import android.net.Uri

import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel

import io.reactivex.rxjava3.core.Observable

object BackendConfigFactory {

    /**
     * A new builder is made on each call, so the result never carries changes made to some other
     * builder.
     */
    fun getBeautyDefaultConfig() = Builder().build() // Default values

    class Builder {

        private var appId: String =
            "beauty"

        // Client token body requests the client_credentials grant with the api scope.
        private var clientAccessTokenBody: AccessTokenRequestBody =
            AccessTokenRequestBody(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "client_credentials",
                "api"
            )

        // User token body requests the password grant with the online_api and user_identification
        // scopes.
        private var userAccessTokenBody: AccessTokenRequestBody =
            AccessTokenRequestBody(
                "YOUR_USER_CLIENT_ID",
                "YOUR_USER_CLIENT_SECRET",
                "password",
                "online_api user_identification"
            )

        private var testEnvironmentCredentials: CredentialsModel = CredentialsModel().apply {
            loginString = "test.user"
            password = "YOUR_TEST_PASSWORD"
        }

        // Stays null unless its setter is called, as do userAgent and onlineUriRepository below,
        // so BackendConfig must accept null for these three.
        private var customMarketsUrl: String? = null

        private var userAgent: String? = null

        private var environment: Environment = EnvironmentEnum.LIVE
        private var onlineUriRepository: Observable<Uri>? = null

        private var loggingEnabled: Boolean = true

        // Values are passed by position, so this order has to match the BackendConfig
        // constructor's parameter order.
        fun build() = BackendConfig(
            loggingEnabled,
            customMarketsUrl,
            appId,
            clientAccessTokenBody,
            userAccessTokenBody,
            userAgent,
            environment,
            testEnvironmentCredentials,
            onlineUriRepository
        )

        fun setAppId(id: String) = apply { appId = id }

        fun setClientAccessTokenBody(body: AccessTokenRequestBody) =
            apply { clientAccessTokenBody = body }

        fun setCustomMarketsUrl(url: String) = apply { customMarketsUrl = url }

        fun setEnvironment(environment: Environment) = apply { this.environment = environment }

        fun setOnlineUriRepository(onlineUriRepository: Observable<Uri>) =
            apply { this.onlineUriRepository = onlineUriRepository }

        fun setTestEnvironmentCredentials(testEnvironmentCredentialsModel: CredentialsModel) =
            apply { testEnvironmentCredentials = testEnvironmentCredentialsModel }

        fun setUserAccessTokenBody(body: AccessTokenRequestBody) =
            apply { userAccessTokenBody = body }

        fun setUserAgent(userAgent: String) = apply { this.userAgent = userAgent }

        fun setLoggingEnabled(loggingEnabled: Boolean) = apply { this.loggingEnabled = loggingEnabled }
    }
}
