/*
 * Wraps one push registration call. getSingle builds the notifications service from the shared
 * Retrofit instance each time it runs, sends the model to the given URL and unwraps the response
 * into its String body.
 */
package cz.mitalor.oriflamebackend.api.request.notifications

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel
import io.reactivex.rxjava3.core.Single

class RegisterPushNotificationsRequest(
    private val url: String,
    private val model: DataForAzurePushModel
) : RequestSingleInterface {

    override fun getSingle(): Single<String> = RetrofitHelper.retrofit
        .create(NotificationsRequests::class.java)
        .registerPush(url, model)
        .unwrap()

}
