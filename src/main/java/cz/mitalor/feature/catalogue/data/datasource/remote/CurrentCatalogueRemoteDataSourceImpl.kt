/*
 * Resolves the current catalogue in two remote calls: it fetches the catalogue list, picks the
 * entry whose type code is "S", then requests that entry's content by its code. The calls are
 * chained through flatMap, so the content request starts only after the list arrives.
 */
package cz.mitalor.feature.catalogue.data.datasource.remote

import cz.mitalor.feature.catalogue.data.entity.CatalogueCollectionApiEntity
import cz.mitalor.feature.catalogue.data.entity.CatalogueContentApiEntity

import io.reactivex.Single

class CurrentCatalogueRemoteDataSourceImpl(
    private val allCatalogues: AllCataloguesRemoteDataSource,
    private val catalogueRemoteDataSource: CatalogueRemoteDataSource
) : CurrentCatalogueRemoteDataSource {
    override fun getCurrentCatalogueContent(): Single<CatalogueContentApiEntity> =
        allCatalogues.getCatalogues().flatMap { catalogue ->
            val currentCatalogueCollection = catalogue.collection.findCollectionOfTypeS()

            // A missing list or an entry without a code ends the Single with
            // IllegalStateException, and no content request is made.
            currentCatalogueCollection?.let { collection ->
                collection.catalogueCode?.let { catalogueCode ->
                    catalogueRemoteDataSource.getCatalogueContent(catalogueCode)
                        .map { it.copy(catalogueCode = catalogueCode) }
                } ?: Single.error(IllegalStateException("Current catalogue does not have catalogue code."))
            } ?: Single.error(IllegalStateException("No catalogue with typecode S was found."))
        }

    // Null only for a missing list; a list without a type "S" entry throws NoSuchElementException.
    private fun List<CatalogueCollectionApiEntity>?.findCollectionOfTypeS() = this?.first { collection ->
        collection.type?.typeCode == "S"
    }
}
