/*
 * Retrofit builds the implementation; each call returns a Single that emits one parsed response or
 * an error, with paths resolved against the Retrofit base URL.
 */
package cz.mitalor.feature.aa.wishlist.data.datasource.remote

import cz.mitalor.app.domain.model.AbTestResult
import cz.mitalor.app.domain.model.RecommendedProductsConfig
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * A/B test of recommended products: the configuration of every market, and the logged result.
 */
interface AbTestApi {

    @GET("abtest/configuration")
    fun getConfiguration(): Single<RecommendedProductsConfig>

    /**
     * The raw ResponseBody is returned unparsed.
     */
    @POST("abtest/result")
    fun logResult(@Body result: AbTestResult): Single<ResponseBody>
}
