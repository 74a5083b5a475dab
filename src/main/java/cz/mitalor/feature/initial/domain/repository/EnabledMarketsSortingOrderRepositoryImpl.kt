/*
 * Implements the sorting-order repository by passing the call straight to the injected data
 * source. It adds no caching, mapping or error handling, so the data source's results and errors
 * reach callers unchanged.
 */
package cz.mitalor.feature.initial.domain.repository

import cz.mitalor.feature.initial.data.datasource.EnabledMarketsSortingDataSource
import cz.mitalor.feature.initial.data.entity.EnabledMarketSortingEntity
import io.reactivex.rxjava3.core.Single

class EnabledMarketsSortingOrderRepositoryImpl(
    private val enabledMarketsSortingDataSource: EnabledMarketsSortingDataSource
) : EnabledMarketsSortingOrderRepository {
    override fun getSortingOrder(): Single<Set<EnabledMarketSortingEntity>> = enabledMarketsSortingDataSource.getSortingOrder()
}
