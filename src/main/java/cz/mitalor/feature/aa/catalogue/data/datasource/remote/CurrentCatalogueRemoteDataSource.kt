/*
 * Contract for loading the current catalogue from the network as a single result.
 */
package cz.mitalor.feature.aa.catalogue.data.datasource.remote

import cz.mitalor.feature.aa.catalogue.data.entity.remote.CurrentCatalogApiEntity
import io.reactivex.rxjava3.core.Single

interface CurrentCatalogueRemoteDataSource {
    fun getCurrentCatalogue(): Single<CurrentCatalogApiEntity>
}
