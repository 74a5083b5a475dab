/*
 * Contract for a stream of boolean visibility values, one per emission.
 */
package cz.mitalor.feature.charts.domain.repository

import io.reactivex.rxjava3.core.Observable

interface ChartsVisibilityRepository {
    fun isVisible(): Observable<Boolean>
}
