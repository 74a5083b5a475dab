/*
 * Persists the basket by waiting for the URL, then sending the GET with the cookie string; the
 * Completable fails if the URL Single or the call fails.
 */
package cz.mitalor.oriflamebackend.api.request.system.ajax.basket

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.system.SystemRequests
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class PersistBasket(
    val url: Single<String>,
    val cookies: String
) {
    /**
     * No unwrap step is applied here, because no body is read.
     */
    fun getCompletable(): Completable =
        url.flatMapCompletable {
            RetrofitHelper.retrofit.create(SystemRequests::class.java).persistBasket(it, cookies)
        }
}
