/*
 * Assembles an ISConfig for the initial screens from AppConfig. A Context is needed only to
 * resolve the background resource URI.
 */
package cz.mitalor.oriflamebrowser.util.config

import android.content.Context
import cz.mitalor.initialscreens.ISConfig

object ISConfigHelper {

    fun getConfig(context: Context): ISConfig {
        // The setters are chained, and the resulting ISConfig is kept so onboarding screens can be
        // added next.
        val config = ISConfig()
                .setAppId(AppConfig.appId)
                .setUserAgent(AppConfig.userAgent)
                .setBackgroundResource(AppConfig.getBackgroundResource(context))
                .setAccountInfoNeeded(AppConfig.accountInfoNeeded)
                .setClientAccessTokenRequestBody(AppConfig.clientAccessTokenRequestBody)
                .setUserAccessTokenRequestBody(AppConfig.userAccessTokenRequestBody)
                .setBecomeConsultantShown(AppConfig.becomeConsultantShown)
                .setAnonymousLoginShown(AppConfig.anonymousLoginShown)
                .setLoggingEnabled(AppConfig.loggingEnabled)
                .setFontSwitcher(AppConfig.fontSwitcher)
                .setLoginMethod(AppConfig.loginMethod)
                .setEnvironment(AppConfig.environment)
        // Adds each pair's first and second values as the title and text, in list order. An empty
        // list adds none.
        for (screen in AppConfig.onboardingScreens) {
            config.addOnboardingScreen(screen.first, screen.second)
        }
        return config
    }
}
