/*
 * Declares one Rx call that supplies the enabled markets' sorting order as a set.
 */
package cz.mitalor.feature.initial.domain.repository

import cz.mitalor.feature.initial.data.entity.EnabledMarketSortingEntity
import io.reactivex.rxjava3.core.Single

interface EnabledMarketsSortingOrderRepository {
    fun getSortingOrder(): Single<Set<EnabledMarketSortingEntity>>
}
