/*
 * Sends a bitmap for classification and polls until the server reports an outcome. The image is
 * downscaled, base64-encoded and posted with market and locale. The returned query id is then
 * fetched repeatedly until its status is FINISHED or FAILED or the poll limit is exceeded. Only
 * the first fetch is immediate; later ones wait config.delayBetweenRequests milliseconds on the
 * main looper. The Dagger graph lives in a companion field, so each new instance replaces the
 * graph that every instance uses.
 */
package cz.mitalor.synevision

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import cz.mitalor.synevision.injection.DaggerLibraryComponent
import cz.mitalor.synevision.injection.LibraryComponent
import cz.mitalor.synevision.injection.NetworkModule
import cz.mitalor.synevision.model.Config
import cz.mitalor.synevision.network.model.Payload
import cz.mitalor.synevision.network.model.QueryImagePayload
import cz.mitalor.synevision.network.model.QueryResponse
import cz.mitalor.synevision.network.model.Result
import cz.mitalor.synevision.util.ImageHelper
import io.reactivex.Single
import io.reactivex.SingleEmitter

class MitalorVision(val config: Config) {
    private var requestCount = 0
    /**
     * Caps non-terminal statuses: the 11th one counted makes requestCount 11, which exceeds 10 and
     * ends with an error, so at most 10 delayed re-polls follow the first fetch.
     */
    private val maxRequests = 10

    init {
        graph = DaggerLibraryComponent.builder()
            .networkModule(NetworkModule(config))
            .build()
    }

    companion object {
        @JvmStatic
        lateinit var graph: LibraryComponent
    }

    fun classifyBitmap(market: String, locale: String, bitmap: Bitmap): Single<Result> {
        // The reset happens when classifyBitmap is called, not when the Single is subscribed; the
        // post itself runs only on subscription.
        requestCount = 0
        return Single.create<Result> { resultSingle ->
            postQueryRequest(market, locale, bitmap)
                .subscribe({ queryResponse ->
                    handlePostQueryResponse(queryResponse, resultSingle)
                }, { throwable ->
                    resultSingle.onError(throwable)
                })
        }
    }

    private fun handleQueryStatus(
        response: QueryResponse?,
        resultSingle: SingleEmitter<Result>
    ) {
        Log.d("response", ".${response?.status}")
        if (response?.status == "FINISHED") {
            // A FINISHED response must carry a result; the assertions throw when either the
            // response or its result is null.
            resultSingle.onSuccess(response!!.result!!)
        } else if (response?.status == "FAILED") {
            resultSingle.onError(Throwable("Status is FAILED"))
        } else {
            Log.d("handleGetQueryResponse", ".${response?.status}")
            requestCount++
            if (requestCount > maxRequests) {
                resultSingle.onError(Throwable("Task did not finish in time."))
            } else {
                // The retry is scheduled on the main thread, whichever thread delivered the
                // response.
                Handler(Looper.getMainLooper()).postDelayed({
                    Log.d("queryId", ".${response?.queryId}")
                    // A null queryId here schedules nothing, so the emitter is never signalled.
                    response?.queryId?.let { queryId ->
                        getQueryRequest(queryId)
                            .subscribe({ queryResponse ->
                                handleQueryStatus(queryResponse, resultSingle)
                            }, { throwable ->
                                resultSingle.onError(throwable)
                            })
                    }
                }, config.delayBetweenRequests.toLong())
            }
        }
    }

    fun getQueryRequest(id: String): Single<QueryResponse> {
        return graph.provideGetQueryInteractor()
            .getQuery(id)
    }

    private fun handlePostQueryResponse(
        response: QueryResponse?,
        resultSingle: SingleEmitter<Result>
    ) {
        // The first fetch after posting is neither delayed nor counted; a null response or query
        // id leaves the Single without any signal.
        response?.queryId?.let { queryId ->
            getQueryRequest(queryId)
                .subscribe({ queryResponse ->
                    handleQueryStatus(queryResponse, resultSingle)
                }, { throwable ->
                    resultSingle.onError(throwable)
                })
        }
    }

    fun postQueryRequest(
        market: String,
        locale: String,
        bitmap: Bitmap
    ): Single<QueryResponse> {
        val resized = ImageHelper.scaleBitmapDown(config.imageSize, bitmap)
        val base64 = ImageHelper.bitmapToBase64(resized)
        val payload = QueryImagePayload(
            Payload(
                market,
                locale,
                base64
            )
        )
        return graph.providePostQueryInteractor()
            .postQuery(payload)
    }
}
