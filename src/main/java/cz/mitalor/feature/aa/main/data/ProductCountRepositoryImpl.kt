/*
 * Relays product counts through a hot subject, so subscribers get only counts published after they
 * subscribe.
 */
package cz.mitalor.feature.aa.main.data

import cz.mitalor.app.domain.repository.ProductCountRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class ProductCountRepositoryImpl : ProductCountRepository {
    private val productCountSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Repeats are suppressed, e.g. publishing 2, 2, 3 delivers 2 then 3.
     */
    override val productCount: Observable<Int> get() {
        return productCountSubject
            .distinctUntilChanged()
    }

    override fun publishCount(productCount: Int?) {
        // A null count is sent as 0.
        productCountSubject.onNext(productCount ?: 0)
    }
}
