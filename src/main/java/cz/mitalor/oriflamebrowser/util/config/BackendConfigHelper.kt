/*
 * Builds a new BackendConfig on each call from AppConfig values. It passes the same token bodies,
 * app id, user agent, logging flag and environment as ISConfigHelper, so both libraries get
 * matching settings.
 */
package cz.mitalor.oriflamebrowser.util.config

import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.util.BackendConfigFactory

object BackendConfigHelper {

    fun getBackendConfig(): BackendConfig = BackendConfigFactory.Builder()
            .setClientAccessTokenBody(AppConfig.clientAccessTokenRequestBody)
            .setUserAccessTokenBody(AppConfig.userAccessTokenRequestBody)
            .setAppId(AppConfig.appId)
            .setUserAgent(AppConfig.userAgent)
            .setLoggingEnabled(AppConfig.loggingEnabled)
            .setEnvironment(AppConfig.environment)
            .build()
}
