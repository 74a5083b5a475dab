/*
 * Rewrites a URL so the browser passes through the online site's SSO login before coming back. The
 * return target is resolved from the URL's returnUrl parameter, or from the URL itself. Only a
 * target on the same scheme, authority and base prefix is wrapped in the SSO link.
 */
package cz.mitalor.feature.browser.domain.usecase.relogin

import android.net.Uri

import cz.mitalor.app.domain.repository.OnlineUrlRepository

import io.reactivex.rxjava3.core.Single

class EcommerceSSOReloginUseCaseImpl(private val onlineUrlRepository: OnlineUrlRepository) :
    EcommerceSSOReloginUseCase {
    /**
     * Only the first emitted base URI is used, and an empty stream fails with
     * NoSuchElementException.
     */
    override fun relogin(url: String): Single<String> = onlineUrlRepository.getOnlineBaseUri().firstOrError()
        .map { onlineUri ->
            val returnUrl = resolveReturnUrl(url, onlineUri)
            val target = Uri.parse(returnUrl)
            if (target.scheme == onlineUri.scheme &&
                target.encodedAuthority == onlineUri.encodedAuthority &&
                returnUrl.startsWith(onlineUri.toString())
            ) {
                onlineUri.buildUpon()
                    .appendEncodedPath(SSO_PATH)
                    .appendQueryParameter(RETURN_URL, returnUrl)
                    .build().toString()
            } else {
                // Targets elsewhere are returned unchanged, with no SSO step.
                url
            }
        }

    private fun resolveReturnUrl(url: String, onlineUri: Uri): String =
        Uri.parse(url).getQueryParameter(RETURN_URL)?.run {
            // A relative returnUrl such as "cart" is appended to the base path, and a missing
            // parameter falls back to the whole URL.
            if (Uri.parse(this).isRelative) {
                onlineUri.buildUpon().appendEncodedPath(this).toString()
            } else {
                this
            }
        } ?: url


    companion object {
        private const val RETURN_URL = "returnUrl"
        private const val SSO_PATH = "system/admin/SsoLogin/LoginOnIdentityServer"
    }
}
