/*
 * Assembles a BackendConfig from the values held in AppConfig.
 */
package cz.mitalor.oriflamebrowser.legacy.util.config

import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.util.BackendConfigFactory

object BackendConfigHelper {
    /**
     * Custom getter with no backing field: every read runs the builder again, so callers wanting
     * one shared config should keep the result.
     */
    val backendConfig: BackendConfig
        get() = BackendConfigFactory.Builder()
            .setClientAccessTokenBody(AppConfig.clientAccessTokenRequestBody)
            .setUserAccessTokenBody(AppConfig.userAccessTokenRequestBody)
            .setAppId(AppConfig.appId)
            .setUserAgent(AppConfig.userAgent)
            .setLoggingEnabled(AppConfig.loggingEnabled)
            .setEnvironment(AppConfig.environment)
            .build()
}
