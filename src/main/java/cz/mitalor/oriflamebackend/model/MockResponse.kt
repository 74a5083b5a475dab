/*
 * Data holder for an HTTP response built from OkHttp types; @Keep protects it from code shrinking.
 */
package cz.mitalor.oriflamebackend.model

import androidx.annotation.Keep
import okhttp3.Headers
import okhttp3.Protocol

@Keep
data class MockResponse(
    val code: Int,
    val message: String,
    val protocol: Protocol,
    val url: String,
    val body: String?,
    val headers: Headers,
)
