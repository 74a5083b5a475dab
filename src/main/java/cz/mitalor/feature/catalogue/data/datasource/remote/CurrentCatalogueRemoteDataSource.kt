/*
 * Contract for loading the content of the current catalogue as a single asynchronous result.
 */
package cz.mitalor.feature.catalogue.data.datasource.remote

import cz.mitalor.feature.catalogue.data.entity.CatalogueContentApiEntity

import io.reactivex.Single

interface CurrentCatalogueRemoteDataSource {
    fun getCurrentCatalogueContent(): Single<CatalogueContentApiEntity>

}
