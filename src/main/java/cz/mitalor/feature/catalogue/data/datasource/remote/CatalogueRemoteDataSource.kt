/*
 * Retrofit GET endpoint that loads one catalogue's content, putting the given catalogue code into
 * the URL path segment.
 */
package cz.mitalor.feature.catalogue.data.datasource.remote

import cz.mitalor.feature.catalogue.data.entity.CatalogueContentApiEntity

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface CatalogueRemoteDataSource {

    @GET("catalogues/catalogue/{catalogueCode}/content")
    fun getCatalogueContent(@Path("catalogueCode") catalogueCode: String): Single<CatalogueContentApiEntity>
}
