/*
 * Turns a Retrofit refresh-token call into a RefreshToken result on a SingleEmitter.
 * unwrapRefreshToken subscribes through the wrapper, sends transport errors straight to the
 * emitter, and passes each response to emitRefreshTokenSingle. That function emits the token on
 * success, WrongLoginCredentialsError on HTTP 400, and ServerError otherwise.
 */
package cz.mitalor.oriflamebackend.api.request.oauth

import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebackend.model.oauth.RefreshTokenResponse
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response

fun Single<Response<RefreshTokenResponse>>.unwrapRefreshToken(wrapper: BaseSubscriptionWrapper, emitter: SingleEmitter<RefreshToken>) {
    wrapper
            .subscribe(this, Consumer { response ->
                response.emitRefreshTokenSingle(emitter)
            },
                    Consumer { error -> emitter.onError(error) })
}

fun Response<RefreshTokenResponse>.emitRefreshTokenSingle(emitter: SingleEmitter<RefreshToken>) {
    when {
        isSuccessful && body() != null -> emitter.onSuccess(RefreshToken.getRefreshTokenFromResponse(body()!!))
        // This branch runs only when the response is unsuccessful or has no body, and a 400 is
        // read as bad credentials.
        code() == 400 -> emitter.onError(WrongLoginCredentialsError())
        else -> emitter.onError(ServerError())
    }
}
