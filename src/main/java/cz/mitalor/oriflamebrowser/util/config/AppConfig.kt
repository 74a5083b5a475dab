/*
 * Gathers the app's shared settings in one object: identifiers, feature flags, OAuth request
 * bodies, onboarding pages, fonts, login method and environment. The three config helpers read
 * these values. Non-const vals are computed once, when the object is first accessed.
 */
package cz.mitalor.oriflamebrowser.util.config

import android.content.Context
import android.net.Uri
import cz.mitalor.initialscreens.LoginMethod
import cz.mitalor.initialscreens.util.ui.FontSwitcher
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.model.oauth.AccessTokenFactory
import cz.mitalor.oriflamebrowser.util.EnvironmentHelper

object AppConfig {

    const val appId = "beauty"
    const val userAgent = "BeautyAppV3"

    val loggingEnabled = false

    const val accountInfoNeeded = true
    const val becomeConsultantShown = true
    const val anonymousLoginShown = false

    /**
     * Built once and shared by both the backend config and the initial-screens config.
     */
    val clientAccessTokenRequestBody = AccessTokenFactory.createAccessTokenRequestBody()
    val userAccessTokenRequestBody = AccessTokenRequestBody(
            clientId = "YOUR_CLIENT_ID",
            clientSecret = "YOUR_CLIENT_SECRET",
            grantType = "authorization_code",
            scope = ""
    )

    /**
     * Each pair holds a title resource and a text resource. ISConfigHelper adds the pairs in this
     * list order.
     */
    val onboardingScreens = listOf(
            R.string.lbl_be_inspired to R.string.lbl_be_inspired_text,
            R.string.lbl_always_uptodate to R.string.lbl_always_uptodate_text,
            R.string.lbl_quick_shopping to R.string.lbl_quick_shopping_text
    )

    fun getBackgroundResource(context: Context): Uri =
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.tallavia_3x)

    const val fallbackImage = R.drawable.onboarding_cn

    val fontSwitcher = FontSwitcher(
            "sans-regular.ttf",
            "sans-bold.ttf"
    )

    val loginMethod = LoginMethod.WEB_LOGIN

    /**
     * Read once when the object is initialized. Later changes seen by EnvironmentHelper do not
     * reach this value.
     */
    val environment = EnvironmentHelper.getEnvironment()
}
