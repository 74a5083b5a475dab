/*
 * Contract for loading the enabled markets' sorting entries asynchronously as a Single of a set.
 */
package cz.mitalor.feature.initial.data.datasource

import cz.mitalor.feature.initial.data.entity.EnabledMarketSortingEntity
import io.reactivex.rxjava3.core.Single

interface EnabledMarketsSortingDataSource {
    fun getSortingOrder(): Single<Set<EnabledMarketSortingEntity>>
}
