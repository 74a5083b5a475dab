/*
 * Maps saved-product database rows to domain models one by one, keeping their order;
 * getSavedProducts uses it, and an empty list yields an empty list.
 */
package cz.mitalor.feature.aa.saved.products.data.repository

import cz.mitalor.feature.aa.saved.products.data.entity.SavedProductDbEntity
import cz.mitalor.feature.aa.saved.products.domain.model.SavedProductQuantityModel
import cz.mitalor.feature.aa.saved.products.domain.model.toModel

internal object SavedProductsToModelsMapper : (List<SavedProductDbEntity>) -> List<SavedProductQuantityModel> {
    override fun invoke(entities: List<SavedProductDbEntity>) =
        entities.map { it.toModel() }
}
