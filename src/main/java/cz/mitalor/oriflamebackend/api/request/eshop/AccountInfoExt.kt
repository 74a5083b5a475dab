/*
 * Bridges a Retrofit account-info call into a caller-supplied Single emitter. unwrapAccountInfo
 * subscribes through the wrapper, and emitAccountInfoSingle turns each response into a success or
 * a typed error.
 */
package cz.mitalor.oriflamebackend.api.request.eshop

import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotFoundException
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response

fun Single<Response<AccountInfoResponse>>.unwrapAccountInfo(wrapper: BaseSubscriptionWrapper, emitter: SingleEmitter<AccountInfoResponse>) {
    wrapper.subscribe(
            this,
            Consumer { accountInfoResponse -> accountInfoResponse.emitAccountInfoSingle(emitter) },
            Consumer { error -> emitter.onError(error) }
    )
}

/**
 * A present body is checked before the status code. The body must pass isAllowedToProceed, or
 * UserNotActivatedException is emitted.
 */
fun Response<AccountInfoResponse>.emitAccountInfoSingle(emitter: SingleEmitter<AccountInfoResponse>) {
    when {
        body() != null -> {
            // Any throw from the check or from onSuccess goes to the emitter instead of escaping
            // the subscriber.
            try {
                if(body()!!.isAllowedToProceed()){
                    emitter.onSuccess(body()!!)
                } else {
                    emitter.onError(UserNotActivatedException())
                }

            } catch (e: Throwable) {
                emitter.onError(e)
            }
        }
        // 404 is tested before the 400..600 range, so it maps to UserNotFoundException rather than
        // ServerError.
        code() == 404 -> emitter.onError(UserNotFoundException())
        code() in 400..600 -> emitter.onError(ServerError())
    }
}
