/*
 * Saves each real response as a JSON file in the public Downloads directory, named from the
 * request URL plus ".json". Copying the response into a MockResponse consumes the original body.
 * For that reason, a fresh OkHttp response is rebuilt from the copy and returned, and the same
 * copy is serialized and saved.
 */
package cz.mitalor.oriflamebackend.api.interceptor

import android.os.Environment
import android.util.Log
import cz.mitalor.oriflamebackend.api.gson.GsonHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ResponseToFileInterceptor : Interceptor {
    val tag = ResponseToFileInterceptor::class.java.simpleName
    val fileExtension = ".json"

    fun saveResponseToFile(filename: String, content: String) {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "$filename$fileExtension")
        try {
            // createNewFile leaves an existing file in place and FileOutputStream then overwrites
            // it, so the latest response for a URL replaces the earlier one. Write failures are
            // only logged, and the response is still returned.
            file.createNewFile()
            val fileOutputStream = FileOutputStream(file)
            fileOutputStream.write(content.toByteArray(Charsets.UTF_8))
            fileOutputStream.flush()
            fileOutputStream.close()
            Log.i(tag, "Saved response to $file")
        } catch (e: Exception) {
            Log.e(tag, e.localizedMessage, e)
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toUri().toString()
        val filename = InterceptorHelper.getFilenameFromUrl(url)
        val okhttpResponse = chain.proceed(chain.request())
        val mockResponse = InterceptorHelper.okhttpResponseToMockResponse(okhttpResponse)
        val newOkhttpResponse = InterceptorHelper.mockResponseToOkhttpResponse(mockResponse)
        val jsonResponse = GsonHelper.getInstance().toJson(mockResponse)
        saveResponseToFile(filename, jsonResponse)

        return newOkhttpResponse
    }
}
