package cz.mitalor.feature.aa.main.domain

import io.reactivex.Completable

/**
 * Completes once the user properties have been applied.
 */
interface AnalyticsPropertyUseCase {
    fun setUserProperty(): Completable
}
