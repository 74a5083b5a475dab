/*
 * Marks a customer notification as viewed. The completable property wraps a POST built from the
 * stored url, auth and tenant, and passes the wrapper's completion or failure on to the emitter.
 */
package cz.mitalor.oriflamebackend.api.request.global

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

class GlobalApiNotificationViewedRequest(
        private val url: String,
        private val auth: String,
        private val tenant: String,
        private val wrapper: BaseSubscriptionWrapper) {

    /**
     * This is a getter, so each access returns a new Completable, and each subscription to it
     * sends its own request.
     */
    val completable: Completable
        get() = Completable.create { this.makeRequest(it) }
    private val globalRequests: GlobalRequests?
        get() = lazyRequest.value

    /**
     * The Retrofit service is created once per instance, on first use. It stays null if
     * RetrofitHelper has no Retrofit.
     */
    private val lazyRequest: Lazy<GlobalRequests?> = lazy {
        RetrofitHelper.retrofit?.create(GlobalRequests::class.java) }

    private fun makeRequest(emitter: CompletableEmitter) {
        globalRequests?.postSpecificCustomerNotificationViewed(this.url, this.auth, this.tenant)?.let { postCustomerNotificationViewed ->
            wrapper.subscribeCompletable(
                postCustomerNotificationViewed,
                Action { emitter.onComplete() },
                Consumer { emitter.onError(it) })
        }
    }
}
