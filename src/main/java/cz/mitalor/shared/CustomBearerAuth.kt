/*
 * Installs a client feature, configured like the library Auth feature, that attaches provider
 * headers and retries unauthorized responses after a token refresh. Requests first pass the State
 * phase, where providers add headers up front. An HttpSend interceptor then handles 401 responses
 * by looping over the providers, using each at most once. It re-executes a rebuilt request that is
 * marked so that nested interception passes it through.
 */
package cz.mitalor.shared

import io.ktor.client.HttpClient
import io.ktor.client.features.HttpClientFeature
import io.ktor.client.features.HttpSend
import io.ktor.client.features.auth.Auth
import io.ktor.client.features.auth.AuthProvider
import io.ktor.client.features.feature
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.HttpStatusCode
import io.ktor.http.auth.parseAuthorizationHeader
import io.ktor.util.AttributeKey
import io.ktor.util.InternalAPI

class CustomBearerAuth(
    val providers: List<AuthProvider> = ArrayList()
) {
    companion object Feature : HttpClientFeature<Auth, Auth> {
        override val key: AttributeKey<Auth> = AttributeKey("DigestAuth")

        override fun prepare(block: Auth.() -> Unit): Auth =
            Auth().apply(block)


        @OptIn(InternalAPI::class)
        override fun install(feature: Auth, scope: HttpClient) {
            // Only providers whose sendWithoutRequest returns true add headers here; the others
            // add them only on a 401 retry.
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {

                feature.providers.filter {
                    it.sendWithoutRequest(context)
                }.forEach {
                    it.addRequestHeaders(context)
                }
            }

            val AuthRequestKey = AttributeKey<Unit>("auth-request")

            scope.feature(HttpSend)!!.intercept { origin, context ->
                if (origin.response.status != HttpStatusCode.Unauthorized) {
                    return@intercept origin
                }

                // Requests re-sent by the loop below carry this key, so their 401 responses return
                // unchanged instead of starting another refresh loop.
                if (origin.request.attributes.contains(AuthRequestKey)) {
                    return@intercept origin
                }

                // Mutable copy of the providers; removing each one after use bounds retries, so
                // two applicable providers give at most two re-sends before find returns null.
                val usedProviders = HashSet(feature.providers)
                var currentCall = origin

                while (true) {
                    if (currentCall.response.status != HttpStatusCode.Unauthorized) {
                        return@intercept currentCall
                    }

                    // The bearer scheme is assumed instead of reading it from the response
                    val header = parseAuthorizationHeader("Bearer")
                        ?: return@intercept currentCall

                    val provider = usedProviders.find { it.isApplicable(header) }
                        ?: return@intercept currentCall

                    // A failed refresh leaves the loop and returns the latest 401 call as is.
                    if (!provider.refreshToken(currentCall.response)) {
                        break
                    }

                    usedProviders.remove(provider)

                    val request = HttpRequestBuilder().takeFromWithExecutionContext(context)
                    request.attributes.put(AttributeKey("AuthHeader"), header)
                    provider.addRequestHeaders(request)
                    request.attributes.put(AuthRequestKey, Unit)
                    currentCall = execute(request)
                }

                currentCall
            }
        }
    }
}
