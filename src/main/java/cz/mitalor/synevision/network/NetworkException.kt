/*
 * An exception that keeps the HTTP status code of a response in code.
 */
package cz.mitalor.synevision.network

import retrofit2.Response

class NetworkException(detailMessage: String, val code : Int) : Exception(detailMessage) {

    companion object {

        /**
         * A response with status 404 gives "Network error 404" with code 404. A null response
         * yields a NullPointerException instead.
         */
        fun createThrowableFromResponse(response: Response<*>?): Throwable {
            return response?.let {
                NetworkException("Network error ${response.code()}", response.code())
            } ?: NullPointerException("Network error: response is null")
        }
    }
}
