/*
 * Answers WebView HTTP basic-auth challenges with fixed credentials, but only for hosts containing
 * a marker substring and only in the UAT, PAT and STG flavors. Every other challenge returns
 * without touching the handler.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.webkit.HttpAuthHandler

import cz.mitalor.app.domain.model.AppFlavor

import java.util.Locale

internal class AuthenticateStgWebUseCaseImpl(private val appFlavor: AppFlavor) :
    AuthenticateStgWebUseCase {

    /**
     * If host contains @see(STG_HOST_URL_PART) and the app flavor is UAT, PAT or STG,
     * then basic authentication is needed.
     */
    override fun auth(handler: HttpAuthHandler, host: String) {
        // The host is lowercased before the substring test, so the marker matches in any letter
        // case.
        if (host.lowercase(Locale.getDefault()).contains(STG_HOST_URL_PART)) {
            when (appFlavor) {
                // Calling proceed hands the login and password to the WebView, which retries the
                // request with them.
                AppFlavor.UAT, AppFlavor.PAT, AppFlavor.STG -> handler.proceed(
                    CREDENTIAL_LOGIN,
                    CREDENTIAL_PASSWORD
                )
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * The marker and both credentials are compile-time constants, shared by every instance.
     */
    private companion object {
        private const val STG_HOST_URL_PART = ".example."
        private const val CREDENTIAL_LOGIN = "<stg-login>"
        private const val CREDENTIAL_PASSWORD = "<stg-password>"
    }
}
