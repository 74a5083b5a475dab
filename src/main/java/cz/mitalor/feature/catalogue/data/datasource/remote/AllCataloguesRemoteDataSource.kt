/*
 * Retrofit GET endpoint that fetches the whole catalogue list as one CatalogueApiEntity in a
 * Single.
 */
package cz.mitalor.feature.catalogue.data.datasource.remote

import cz.mitalor.feature.catalogue.data.entity.CatalogueApiEntity

import io.reactivex.Single

import retrofit2.http.GET

interface AllCataloguesRemoteDataSource {

    @GET("catalogues/catalogues")
    fun getCatalogues(): Single<CatalogueApiEntity>
}
