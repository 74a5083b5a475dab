/*
 * Deletes a push registration using only its URL. getSingle calls the DELETE endpoint through the
 * shared Retrofit instance and unwraps the String body.
 */
package cz.mitalor.oriflamebackend.api.request.notifications

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import io.reactivex.rxjava3.core.Single

class UnregisterPushNotificationsByTokenRequest(
    private val url: String,
    private val fcmToken: String, // Not sent with the request
) : RequestSingleInterface {

    /**
     * A null anywhere in the chain yields a Single that fails with IllegalStateException, so
     * callers never receive a null.
     */
    override fun getSingle(): Single<String> = RetrofitHelper.retrofit
        .create(NotificationsRequests::class.java)
        ?.unregisterPushByToken(url)
        ?.unwrap()
        ?: Single.error(IllegalStateException("Could not create notifications requests"))

}
