/*
 * Moves a locally stored anonymous order into the basket and then clears it from the repository.
 * The cleanup Completable is subscribed only after the add step completes, so an error while
 * adding skips the cleanup. When the repository holds no order, an already completed Completable
 * is returned.
 */
package cz.mitalor.feature.browser.domain.usecase.order

import cz.mitalor.app.domain.repository.AnonymousOrderRepository
import io.reactivex.rxjava3.core.Completable

class ProceedToBuyUseCaseImpl(
    private val anonymousOrderRepository: AnonymousOrderRepository,
    private val addProductsToOrisalesBasketUseCase: AddProductsToBasketUseCase
) : ProceedToBuyUseCase {

    override fun execute(): Completable = anonymousOrderRepository.getOrder()?.let { order ->
        addProductsToOrisalesBasketUseCase.execute(order.products)
            .andThen(anonymousOrderRepository.cleanUp())
    } ?: Completable.complete()
}
