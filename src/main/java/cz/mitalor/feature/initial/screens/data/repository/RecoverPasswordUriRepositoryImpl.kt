/*
 * Derives both recovery Uris from the online base Uri by appending a fixed path and the username.
 * firstOrError takes only the first base Uri emitted and fails if the source completes without
 * emitting one.
 */
package cz.mitalor.feature.initial.screens.data.repository

import android.net.Uri
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Single

class RecoverPasswordUriRepositoryImpl(
    private val onlineUrlRepository: OnlineUrlRepository
) : RecoverPasswordUriRepository {

    /**
     * The query parameters are percent-encoded, and channels[] appears twice. For a base "b" and
     * user "jan" the result is
     * b/api/v1/accounts/account/SendTemporaryPassword?loginString=jan&channels%5B%5D=Email&channels%5B%5D=Sms.
     */
    override fun getECUri(username: String): Single<Uri> {
        return onlineUrlRepository.getOnlineBaseUri()
            .map { baseUri ->
                baseUri.buildUpon()
                    .appendPath("api")
                    .appendPath("v1")
                    .appendPath("accounts")
                    .appendPath("account")
                    .appendPath("SendTemporaryPassword")
                    .appendQueryParameter("loginString", username)
                    .appendQueryParameter("channels[]", "Email")
                    .appendQueryParameter("channels[]", "Sms")
                    .build()
            }
            .firstOrError()
    }

    /**
     * The username becomes one percent-encoded path segment, so a slash inside it stays within
     * that segment and does not add a path level.
     */
    override fun getOrisalesUri(username: String): Single<Uri> {
        return onlineUrlRepository.getOnlineBaseUri()
            .map { baseUri ->
                baseUri.buildUpon()
                    .appendPath("eshop")
                    .appendPath("api")
                    .appendPath("consultant")
                    .appendPath("forgotpassword")
                    .appendPath(username)
                    .build()
            }
            .firstOrError()
    }
}
