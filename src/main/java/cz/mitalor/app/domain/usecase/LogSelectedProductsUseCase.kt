package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Completable

/**
 * Use case for logging of selected products.
 * The selected products are separated by comma (,) for logging.
 */
interface LogSelectedProductsUseCase {
    fun log(selectedProductCodes: List<String>): Completable
}
