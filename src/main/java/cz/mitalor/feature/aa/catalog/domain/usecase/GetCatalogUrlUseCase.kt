/*
 * Supplies the catalog page address as one asynchronous string.
 */
package cz.mitalor.feature.aa.catalog.domain.usecase

import io.reactivex.rxjava3.core.Single

interface GetCatalogUrlUseCase {

    fun getUrl(): Single<String>
}
