package cz.mitalor.oriflamebackend.api.request.util

import cz.mitalor.oriflamebackend.api.RequestHelper
import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.model.azure.DataForAzurePushModel
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Use for registering of push notifications
 *
 * @property url push registration url
 * @property dataForAzurePushModel DataForAzurePushModel instance = fill content
 * @property wrapper request subscription wrapper
 *
 * @see RequestSingleInterface interface for request single return method
 */
class RegisterPushNotificationsRequest(
        private val url: String,
        private val dataForAzurePushModel: DataForAzurePushModel,
        private val wrapper: BaseSubscriptionWrapper) : RequestSingleInterface {
    /**
     * Single for ApiRequest execute
     */
    override fun getSingle(): Single<String> = Single.create<String> { this.makeRequest(it) }

    /**
     * Method for make UtilRequests call and near processing his result
     *
     * @param emitter emitter of the String result
     */
    private fun makeRequest(emitter: SingleEmitter<String>) {
        val requests = RetrofitHelper.retrofit?.create(UtilRequests::class.java) ?: return
        val single = requests.registerPush(url, dataForAzurePushModel) ?: return
        // Transport errors go straight to emitter.onError; a response that fails the check goes to
        // ServerError.
        wrapper.subscribe(single, Consumer { response ->
            if (RequestHelper.checkResponse(response)) {
                // Success needs both a body and a non-empty one, so a missing or empty body is a
                // ServerError too.
                response.body()?.let {
                    if (it.isNotEmpty()) emitter.onSuccess(it)
                    else emitter.onError(ServerError())
                } ?: emitter.onError(ServerError())
            } else {
                emitter.onError(ServerError())
            }
        }, emitter::onError)
    }
}
