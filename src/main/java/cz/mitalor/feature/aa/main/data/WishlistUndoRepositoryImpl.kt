/*
 * Holds saved-product deletions back for a short undo window and reports that window as UndoEvent
 * emissions. Each setDelayedDeleteTask call queues a deletion, restarts a three-second timer and
 * emits a show event. When the timer fires, the queued Completables are subscribed together and a
 * hide event follows. cancelDelayedTask stops the timer, empties the queue and emits a hide event.
 */
package cz.mitalor.feature.aa.main.data

import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.data.R
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.aa.wishlist.domain.model.UndoEvent
import cz.mitalor.feature.aa.wishlist.domain.repository.WishlistUndoRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class WishlistUndoRepositoryImpl(
    private val stringRepository: AAStringRepository,
    private val handleSavedProductChangeUseCase: HandleSavedProductChangeUseCase
) : WishlistUndoRepository {

    private val undoSubject: PublishSubject<UndoEvent> = PublishSubject.create()
    /**
     * Deletions stay here until a batch completes or a cancel clears them. A copy-on-write list
     * lets the io thread take a snapshot while callers add.
     */
    private var pendingDeletes = CopyOnWriteArrayList<Completable>()
    private var pendingDisposable: Disposable? = null

    private fun emitUndoEvent(count: Int, show: Boolean) {
        undoSubject.onNext(
            UndoEvent(
                undoText = String.format(
                    stringRepository.getStringById(R.string.aa_favourites_delete_dialog_message),
                    count
                ),
                showOrHide = show
            )
        )
    }

    override fun setDelayedDeleteTask(products: List<String>) {
        pendingDeletes.add(
            handleSavedProductChangeUseCase.deleteSavedProducts(products)
        )

        // Disposing the old timer restarts the window. Deletions queued one second apart run
        // together three seconds after the last call.
        pendingDisposable?.dispose()

        // Runs all queued deletions together once the undo window has passed
        pendingDisposable = Observable.interval(DELETE_DELAY_SECONDS, TimeUnit.SECONDS)
            .take(1)
            .singleOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                // Runs all queued deletions concurrently. One failure fails the whole merge. Only
                // the deletions that ran leave the queue: one queued meanwhile runs with the next
                // batch.
                val batch = pendingDeletes.toList()
                Completable.merge(batch).doOnComplete { pendingDeletes.removeAll(batch) }
            }
            .subscribe(
                {
                    // A hide event is sent after success and after failure. On failure, the batch
                    // stays queued and runs again with the next one.
                    emitUndoEvent(count = 0, show = false)
                },
                {
                    emitUndoEvent(count = 0, show = false)
                }
            )

        // The count is this call's product count, not the size of the queue. For example, calls
        // with 1 and then 2 products show 1 and then 2.
        emitUndoEvent(count = products.size, show = true)
    }


    override val showUndoSnackbar: Observable<UndoEvent> get() {
        return undoSubject
    }

    override fun cancelDelayedTask() {
        pendingDisposable?.dispose()
        // This drops every queued deletion, including deletions from earlier calls in the same
        // window.
        pendingDeletes.clear()
        emitUndoEvent(count = 0, show = false)
    }

    companion object {
        private const val DELETE_DELAY_SECONDS = 3L
    }
}
