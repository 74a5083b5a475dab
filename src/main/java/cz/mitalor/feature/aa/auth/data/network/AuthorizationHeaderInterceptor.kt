package cz.mitalor.feature.aa.auth.data.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor used for injection of authorization header to intercepted requests.
 */
internal class AuthorizationHeaderInterceptor(
    private val authorizationHeaderInjector: AuthorizationHeaderInjector,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // The result is ignored, so a request goes ahead without the header when no value is
        // available.
        authorizationHeaderInjector.inject(builder)
        return chain.proceed(builder.build())
    }
}
