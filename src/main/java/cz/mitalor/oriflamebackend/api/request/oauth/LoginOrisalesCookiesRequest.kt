/*
 * Runs the shop login call through Retrofit and maps a successful HTTP response to its Set-Cookie
 * header values. A 401 status becomes a credentials error, and any other failure becomes a server
 * error that carries the error body text.
 */
package cz.mitalor.oriflamebackend.api.request.oauth

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import io.reactivex.rxjava3.core.Single
import okhttp3.Headers

internal class LoginOrisalesCookiesRequest(
    val url: String,
    val headers: Map<String, String>
) : RequestSingleInterface {

    /**
     * If the service or its call comes back null, the elvis operator yields a Single that fails
     * with IllegalStateException instead of throwing here.
     */
    override fun getSingle(): Single<List<String>> =
        RetrofitHelper.retrofit.create(OAuthRequests::class.java)?.run {
            orisalesEshopLoginRequest(url, headers)?.map {
                if (it.isSuccessful) {
                    return@map it.headers().extractCookies()
                } else {
                    // Exceptions thrown inside map reach subscribers as the Single's error signal
                    // rather than escaping to the caller.
                    if (it.code() == 401)
                        throw WrongLoginCredentialsError()
                    else
                        throw ServerError(it.errorBody()?.string())
                }
            }
        } ?: Single.error(IllegalStateException("Could not create oauth requests"))

    fun Headers.extractCookies(): List<String> {
        return this.toMultimap().get("Set-Cookie") ?: listOf()
    }
}
