/*
 * Declares a cancellable delayed delete task for a list of product strings, plus a stream of
 * UndoEvent values for the snackbar.
 */
package cz.mitalor.feature.aa.wishlist.domain.repository

import cz.mitalor.feature.aa.wishlist.domain.model.UndoEvent

import io.reactivex.rxjava3.core.Observable

interface WishlistUndoRepository {

    val showUndoSnackbar: Observable<UndoEvent>

    fun setDelayedDeleteTask(products: List<String>)

    fun cancelDelayedTask()
}
