/*
 * Reads the current basket quantity: the URL Single is resolved first, then the GET runs with the
 * stored cookie string, and its response is unwrapped into a BasketQuantity.
 */
package cz.mitalor.oriflamebackend.api.request.system.ajax.basket

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.system.SystemRequests
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.system.ajax.basket.BasketQuantity
import io.reactivex.rxjava3.core.Single

class GetActualBasketQuantity(
    val url: Single<String>,
    val cookies: String
) :
    RequestSingleInterface {
    override fun getSingle(): Single<BasketQuantity> =
        url.flatMap {
            // The cookies value is fixed at construction, so different cookies need a new
            // instance.
            RetrofitHelper.retrofit.create(SystemRequests::class.java).getActualBasketQuantity(it, cookies)
                .unwrap()
        }
}
