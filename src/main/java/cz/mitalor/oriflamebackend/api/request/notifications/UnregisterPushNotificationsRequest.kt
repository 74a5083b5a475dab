/*
 * Removes a push registration by sending an AzureUnregisterModel body in a POST to the given URL
 * and unwrapping the String response.
 */
package cz.mitalor.oriflamebackend.api.request.notifications

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.data.model.notifications.AzureUnregisterModel
import io.reactivex.rxjava3.core.Single

class UnregisterPushNotificationsRequest(
    private val url: String,
    private val model: AzureUnregisterModel
) : RequestSingleInterface {

    /**
     * If create or the call chain yields null, the caller still gets a Single, one that fails with
     * IllegalStateException.
     */
    override fun getSingle(): Single<String> = RetrofitHelper.retrofit
        .create(NotificationsRequests::class.java)
        ?.unregisterPush(url, model)
        ?.unwrap()
        ?: Single.error(IllegalStateException("Could not create notifications requests"))

}
