/*
 * Declares one operation that sets user properties and reports completion.
 */
package cz.mitalor.feature.aa.main.domain

import io.reactivex.rxjava3.core.Completable

interface AnalyticsPropertyUseCase {
    fun setUserProperty(): Completable
}
