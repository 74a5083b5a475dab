/*
 * Backs the refresh signal with one BehaviorSubject that postEvent feeds and subscribers read.
 */
package cz.mitalor.feature.common.webview.domain.repository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class ShouldRefreshShoppingBagRepositoryImpl : ShouldRefreshShoppingBagRepository {

    /**
     * New subscribers get the latest posted event at once, and nothing before the first post.
     */
    private val refreshSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    override fun shouldRefreshShoppingBag(): Observable<Unit> = refreshSubject

    override fun postEvent() = refreshSubject.onNext(Unit)
}
