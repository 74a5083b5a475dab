/*
 * Rewrites each request's User-Agent by appending the library agent and the optional custom agent
 * to any existing value, then proceeds with the rewritten request.
 */
package cz.mitalor.oriflamebackend.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Modify User-Agent to include information about libAgent and customAgent. `customUserAgent` is optional.
 */
class UserAgentInterceptor(val customUserAgent: String?) : Interceptor {
    companion object {
        const val userAgentHeaderName = "User-Agent"
        const val libAgent = "BackendLibAndroid/1.6.2"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUserAgent = originalRequest.headers[userAgentHeaderName] ?: ""
        val requestWithUa = originalRequest.newBuilder()
            .header(userAgentHeaderName, "$originalUserAgent $libAgent ${customUserAgent ?: ""}")
            .build()
        return chain.proceed(requestWithUa)
    }
}
