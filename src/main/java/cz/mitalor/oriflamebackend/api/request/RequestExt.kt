package cz.mitalor.oriflamebackend.api.request

import cz.mitalor.oriflamebackend.api.error.ServerError
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

// Emits the response body, or fails with a ServerError carrying the error body when there is none.
internal fun <T> Single<Response<T>>.unwrap() = map { response ->
    response.body() ?: throw ServerError(response.errorBody()?.string())
}
