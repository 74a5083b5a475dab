/*
 * Answers requests with canned responses from the app's raw resources instead of the network. For
 * each request, it derives a resource name from the URL and reads that resource as JSON text. It
 * parses the text into a MockResponse and converts that into an OkHttp response. When no resource
 * has that name, the request continues down the real chain.
 */
package cz.mitalor.oriflamebackend.api.interceptor

import android.content.Context
import android.util.Log
import cz.mitalor.oriflamebackend.api.gson.GsonHelper
import cz.mitalor.oriflamebackend.model.MockResponse
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.Interceptor
import okhttp3.Response

class MockInterceptor(
    val context: Context
) : Interceptor {
    val tag = MockInterceptor::class.java.simpleName

    // Reads the resource line by line until the end or the first empty line
    @Throws(IOException::class)
    fun readRawResource(resId: Int): String {
        val sb = StringBuilder()
        val inputStream = context.resources.openRawResource(resId)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        var s: String? = bufferedReader.readLine()
        while (s != null && s.isNotEmpty()) {
            sb.append("$s\n")
            s = bufferedReader.readLine()
        }
        return sb.toString()
    }

    @Throws(IOException::class)
    fun readRawResourceByName(filename: String): String? {
        val identifier = context.resources.getIdentifier(filename, "raw", context.packageName)
        // getIdentifier returns 0 when no resource matches, and that case becomes null so
        // intercept falls back to the network.
        return if (identifier > 0) {
            readRawResource(identifier)
        } else {
            null
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toUri().toString()
        val filename = InterceptorHelper.getFilenameFromUrl(url)
        val jsonResponse = readRawResourceByName(filename)
        var response: Response

        if (jsonResponse != null) {
            Log.i(tag, "Json response: $jsonResponse")
            // The resource has to hold a MockResponse in the JSON shape that
            // ResponseToFileInterceptor writes with the same GsonHelper instance.
            val mockResponse = GsonHelper.getInstance().fromJson(jsonResponse, MockResponse::class.java)
            response = InterceptorHelper.mockResponseToOkhttpResponse(mockResponse)
        } else {
            Log.e(tag, "Json response not found: $filename")
            response = chain.proceed(chain.request())
        }

        return response
    }
}
