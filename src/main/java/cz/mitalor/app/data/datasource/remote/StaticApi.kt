/*
 * Retrofit endpoint that loads culture data from a full URL passed on each call through the Url
 * parameter.
 */
package cz.mitalor.app.data.datasource.remote

import cz.mitalor.app.data.entity.remote.CulturesApiEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface StaticApi {

    @GET
    fun getCulture(@Url url: String): Single<CulturesApiEntity>
}
