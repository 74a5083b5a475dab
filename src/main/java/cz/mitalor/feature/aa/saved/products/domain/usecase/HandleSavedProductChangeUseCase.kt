/*
 * Declares a use case that saves or unsaves one product, depending on saveProduct, and deletes
 * products in bulk by code.
 */
package cz.mitalor.feature.aa.saved.products.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface HandleSavedProductChangeUseCase {
    fun handleSaveChange(productCode: String, conceptCode: String, imageUrl: String?, saveProduct: Boolean): Completable
    fun deleteSavedProducts(productCodes: List<String>): Completable
}
