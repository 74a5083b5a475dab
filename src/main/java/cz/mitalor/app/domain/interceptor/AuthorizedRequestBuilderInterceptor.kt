/*
 * Adds an Authorization header, built from the already held token, to each request passing through
 * this OkHttp interceptor before it proceeds down the chain.
 */
package cz.mitalor.app.domain.interceptor

import cz.mitalor.app.domain.repository.AccessTokenRepository
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizedRequestBuilderInterceptor(
    private val accessTokenRepository: AccessTokenRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        val accessToken = accessTokenRepository.getTokenNow()
        // The value joins the type and the token with a space: for example, type Bearer and token
        // abc give "Bearer abc".
        request.addHeader(AUTHORIZATION_HEADER_KEY, "${accessToken?.tokenType} ${accessToken?.accessToken}")
        return chain.proceed(request.build())
    }
}

const val AUTHORIZATION_HEADER_KEY = "Authorization"
