package cz.mitalor.feature.common.webview.domain.repository

import io.reactivex.rxjava3.core.Observable

interface ShouldRefreshShoppingBagRepository {
    /**
     * Each emission means the bag should refresh; the Unit carries no data.
     */
    fun shouldRefreshShoppingBag(): Observable<Unit>
    fun postEvent()
}
