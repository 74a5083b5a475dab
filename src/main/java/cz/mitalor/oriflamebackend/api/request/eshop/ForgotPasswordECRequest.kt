/*
 * Calls forgotPasswordEC and emits true for a 2xx status and false for any other, ignoring the
 * body; a network failure still makes the Single fail.
 */
package cz.mitalor.oriflamebackend.api.request.eshop

import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.create

class ForgotPasswordECRequest(
    private val url: String,
    private val retrofit: Retrofit
) : RequestSingleInterface {
    override fun getSingle(): Single<Boolean> = retrofit.create<EshopRequests>()
        .forgotPasswordEC(url)
        .map { response -> response.isSuccessful }
}
