/*
 * Holds app-wide settings, all computed once when the object is first accessed: app id, user
 * agent, two OAuth token request bodies, the logging flag and the backend environment, which
 * BackendConfigHelper reads to build the backend configuration.
 */
package cz.mitalor.oriflamebrowser.legacy.util.config

import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.model.oauth.AccessTokenFactory
import cz.mitalor.oriflamebrowser.legacy.util.EnvironmentHelper

object AppConfig {
    const val appId = "YOUR_APP_ID"
    const val userAgent = "BeautyAppV3"
    val clientAccessTokenRequestBody: AccessTokenRequestBody = AccessTokenFactory.createAccessTokenRequestBody()
    val userAccessTokenRequestBody = AccessTokenRequestBody("YOUR_CLIENT_ID",
        "YOUR_CLIENT_SECRET", "authorization_code", "")
    /**
     * Evaluated during AppConfig initialization, so it keeps the debug value present at that
     * moment and ignores later changes.
     */
    val loggingEnabled = LegacyApp.appBuildConfig.debug
    val environment: Environment = EnvironmentHelper.getEnvironment()
}
