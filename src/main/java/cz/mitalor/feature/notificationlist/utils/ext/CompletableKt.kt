/*
 * Ties a Completable to a Refreshable's flag: it is set true on subscribe and false once the chain
 * completes, fails or is disposed.
 */
package cz.mitalor.feature.notificationlist.utils.ext

import cz.mitalor.feature.notificationlist.utils.Refreshable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

private fun invokeSubscribeCallback(callback: (Disposable) -> Unit, s: Disposable) {
    callback(s)
}

private fun stopRefreshing(refreshable: Refreshable) = refreshable.isRefreshing.set(false)

fun Completable.handleRefresh(refreshable: Refreshable): Completable {
    val onSubscribeCallback: (Disposable) -> Unit = { refreshable.isRefreshing.set(true) }

    // Each subscription sets the flag, and the first one to finish clears it, even while another
    // is still running.
    return this
        .doOnSubscribe { invokeSubscribeCallback(onSubscribeCallback, it) }
        .doFinally { stopRefreshing(refreshable) }
}
