package cz.mitalor.feature.aa.auth.data.network

import okhttp3.Request

/**
 * Base class defining behavior for injecting authorization header to request.
 */
internal abstract class AuthorizationHeaderInjector {
    /**
     * Actual source of authorization header value.
     */
    abstract val authorizationValue: String?

    /**
     * Injects authorization header with authorization value to passed [Request.Builder]
     *
     * @return true if header was injected, otherwise false.
     */
    fun inject(builder: Request.Builder): Boolean {
        var success = false
        authorizationValue?.let {
            // Removing the header first leaves only one Authorization header if the request
            // already had one. A null value leaves the builder untouched and returns false.
            builder.removeHeader(HEADER_AUTHORIZATION)
            builder.addHeader(HEADER_AUTHORIZATION, it)
            success = true
        }
        return success
    }
}
