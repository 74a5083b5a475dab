package cz.mitalor.synevision.util

import cz.mitalor.synevision.network.NetworkException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import retrofit2.Response

class RxHelpers {

    companion object {
        /**
         * Extension function for Single.
         * Applies Schedulers.IO() for SubscribeOn and ObserveOn
         */
        fun <T> Single<T>.applySchedulers(): Single<T> =
            subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

        /**
         * Takes Retrofit Single
         * Sets Schedulers.io() to subscribeOn
         */
        fun <R : Response<*>> networkSingle(single: Single<R>): Single<R> {
            // Only subscription is moved, so downstream runs on whichever thread the source emits
            // on.
            return single.subscribeOn(Schedulers.io())
        }

        /**
         * Takes Retrofit Single
         * Sets Schedulers.io() to subscribeOn
         * Perfoms HTTP status code check
         *
         * @throws NetworkException when status code is out of valid range
         */
        fun <R : Response<*>> successfulNetworkSingle(single: Single<R>): Single<R> {
            return networkSingle(single)
                    .doOnSuccess { response ->
                        if (!response.isSuccessful) {
                            // isSuccessful covers codes 200..299; anything else, e.g. 404, becomes
                            // an error carrying that code.
                            throw NetworkException("Network error", response.code())
                        }
                    }
        }

        /**
         * Takes Retrofit Single
         * Sets Schedulers.io() to subscribeOn
         * Perfoms HTTP status code check
         * Unwraps Response body
         */
        fun <R : Response<O>, O> unwrappedNetworkSingle(single: Single<R>): Single<O> {
            return successfulNetworkSingle(single)
                    .map { response ->
                        Objects.requireNonNull(response.body(), "Response object is null")
                        response.body()!!
                    }
        }
    }
}
