/*
 * Retrofit interface whose two GET calls take the request URL at call time via @Url, which
 * replaces the base URL when absolute.
 */
package cz.mitalor.app.data.datasource.remote

import cz.mitalor.app.data.entity.remote.EshopProfileApiEntity
import cz.mitalor.feature.mypage.data.entity.remote.orisales.EshopBPEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface EshopApi {

    @GET
    fun getEshopProfile(@Url eshopUrl: String): Single<EshopProfileApiEntity>

    @GET
    fun getCurrentPgData(@Url eshopUrl: String): Single<EshopBPEntity>
}
