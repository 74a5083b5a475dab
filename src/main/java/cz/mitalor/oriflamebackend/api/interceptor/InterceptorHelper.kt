/*
 * Converts between OkHttp requests or responses and MockResponse records, and turns a request URL
 * into a resource-safe filename. The mocking and recording interceptors both name their data with
 * getFilenameFromUrl, so a recorded response and the raw resource later looked up share the same
 * name.
 */
package cz.mitalor.oriflamebackend.api.interceptor

import cz.mitalor.oriflamebackend.model.MockResponse
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object InterceptorHelper {

    val invalidCharsRegex = "[^a-z0-9_]".toRegex()
    const val JSON_MEDIA_TYPE = "application/json"

    fun buildRequest(mockResponse: MockResponse): Request {
        val builder = Request.Builder().url(mockResponse.url)
        mockResponse.body?.let { body ->
            builder.post(body.toRequestBody(JSON_MEDIA_TYPE.toMediaTypeOrNull()))
        }
        return builder.build()
    }

    fun getLastPathSegment(url: String) = url.split(".")[0].split("/").run { this[this.lastIndex] }

    fun getFilenameFromUrl(url: String): String {
        val lastUrlPathSegment = getLastPathSegment(url)
        return sanitizeName(lastUrlPathSegment).let { name ->
            if (url.contains("iframe/sso.aspx")) {
                "${name}_iframe_sso_aspx"
            } else {
                // The last two slash segments are appended, so the example URL yields
                // "api_v1_user".
                val uri = url.split("/")
                val innerPathSegment = uri[uri.lastIndex - 1]
                val outerPathSegment = uri[uri.lastIndex]
                "${name}_${sanitizeName("${innerPathSegment}_${outerPathSegment}")}"
            }
        }
    }

    fun mockResponseToOkhttpResponse(mockResponse: MockResponse): Response {
        return Response.Builder()
            .code(mockResponse.code)
            .message(mockResponse.message)
            .request(buildRequest(mockResponse))
            .protocol(mockResponse.protocol)
            .headers(mockResponse.headers)
            .apply {
                // Whatever the original content type was, the body is re-encoded as UTF-8 with a
                // JSON media type. A null body produces a response without one.
                body(
                    mockResponse.body?.toByteArray(Charsets.UTF_8)?.toResponseBody(JSON_MEDIA_TYPE.toMediaTypeOrNull())
                )
            }
            .build()
    }

    @Throws(IOException::class)
    fun okhttpResponseToMockResponse(okhttpResponse: Response): MockResponse {
        return MockResponse(
            okhttpResponse.code,
            okhttpResponse.message,
            okhttpResponse.protocol,
            okhttpResponse.request.url.toString(),
            okhttpResponse.body?.string(),
            okhttpResponse.headers
        )
    }

    /**
     * Lowercasing runs first, so capital letters survive as letters. Every other character outside
     * a-z, 0-9 and underscore becomes an underscore.
     */
    fun sanitizeName(string: String) = string.lowercase().replace(invalidCharsRegex, "_")
}
