/*
 * Fetches customer notifications as a Single. getSingle defers to makeRequest, which builds the
 * Retrofit call and subscribes through the wrapper. It hands each response to emitNotifications,
 * which turns it into a success or a ServerError.
 */
package cz.mitalor.oriflamebackend.api.request.global

import cz.mitalor.oriflamebackend.api.RequestHelper
import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.model.notifications.Notifications
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response

class GlobalApiNotificationsRequest(
        private val url: String,
        private val auth: String,
        private val tenant: String,
        private val wrapper: BaseSubscriptionWrapper
) :
        RequestSingleInterface {


    /**
     * Single.create runs makeRequest per subscriber, so each subscription makes a fresh call.
     */
    override fun getSingle(): Single<Notifications> = Single.create { this.makeRequest(it) }

    private fun makeRequest(emitter: SingleEmitter<Notifications>) {
        // The service is created anew on each request. When Retrofit or the call is null, the
        // elvis branch fails the emitter with a RuntimeException.
        RetrofitHelper.retrofit?.create(GlobalRequests::class.java)
                ?.getCustomerNotifications(url, auth, tenant)
                ?.let { customerNotifications ->

            wrapper.subscribe(customerNotifications, Consumer { it.emitNotifications(emitter) }, Consumer { emitter.onError(it) })

        } ?: emitter.onError(RuntimeException("Cannot make request"))
    }

    /**
     * A failing RequestHelper check and an accepted response with a null body both end in
     * ServerError, so subscribers see one error type for either case.
     */
    private fun Response<Notifications>.emitNotifications(emitter: SingleEmitter<Notifications>) {
        if (RequestHelper.checkResponse(this)) {
            this.body()?.let { emitter.onSuccess(it) } ?: emitter.onError(ServerError())
        } else emitter.onError(ServerError())
    }
}
