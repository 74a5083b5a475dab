/*
 * Calls forgotPassword with the given headers on the shared RetrofitHelper.retrofit instance, and
 * emits true once a body arrives. It never emits false: a non-2xx status or a null body fails in
 * unwrap with ServerError, so callers must treat the error as the negative outcome.
 */
package cz.mitalor.oriflamebackend.api.request.eshop

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import io.reactivex.rxjava3.core.Single
import retrofit2.create

internal class ForgotPasswordRequest(
    private val url: String,
    private val uatHeaders: Map<String, String>
) : RequestSingleInterface {
    override fun getSingle(): Single<Boolean> {
        return RetrofitHelper.retrofit.create<EshopRequests>()?.run {
            forgotPassword(url, uatHeaders)
                .unwrap()
                .map { true }
        } ?: Single.error(IllegalStateException("Could not create eshop requests"))
    }
}
