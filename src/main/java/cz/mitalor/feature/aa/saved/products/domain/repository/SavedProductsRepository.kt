/*
 * Declares one lookup that turns lists of concept codes and product codes into a stream of saved
 * product models.
 */
package cz.mitalor.feature.aa.saved.products.domain.repository

import cz.mitalor.feature.aa.saved.products.domain.model.SavedProductModel
import io.reactivex.rxjava3.core.Observable

interface SavedProductsRepository {
    fun getSavedProducts(conceptCodes: List<String>, productCodes: List<String>): Observable<List<SavedProductModel>>
}
