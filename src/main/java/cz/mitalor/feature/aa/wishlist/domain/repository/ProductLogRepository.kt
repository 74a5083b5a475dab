/*
 * Declares the contract for logging a selected-products model, reporting completion or failure
 * through a Completable.
 */
package cz.mitalor.feature.aa.wishlist.domain.repository

import cz.mitalor.app.domain.model.SelectedProductsLogModel
import io.reactivex.rxjava3.core.Completable

interface ProductLogRepository {
    fun logSelectedProducts(model: SelectedProductsLogModel): Completable
}
