/*
 * Contract for setting an analytics user property, reported as an RxJava Completable.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface AnalyticsPropertyUseCase {

    fun setUserProperty(): Completable
}
