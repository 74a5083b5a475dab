/*
 * Holds a saved entry with its locale, quantity and selection flag, and maps it to and from the
 * database entity by copying all five fields unchanged.
 */
package cz.mitalor.feature.aa.saved.products.domain.model

import cz.mitalor.feature.aa.saved.products.data.entity.SavedProductDbEntity

data class SavedProductQuantityModel(
    val locale: String,
    val productCode: String,
    val conceptCode: String,
    val quantity: Int = 1,
    val selected: Boolean,
)

// Extension funkce pro převod SavedProductQuantityModel -> SavedProductDbEntity
internal fun SavedProductQuantityModel.toEntity(): SavedProductDbEntity {
    /**
     * An entry built by the save use case, with quantity 1 and selected false, is stored with
     * exactly those values.
     */
    return SavedProductDbEntity(
        locale = this.locale,
        productCode = this.productCode,
        conceptCode = this.conceptCode,
        quantity = this.quantity,
        selected = this.selected
    )
}
// Extension funkce pro převod SavedProductDbEntity -> SavedProductQuantityModel
internal fun SavedProductDbEntity.toModel(): SavedProductQuantityModel {
    return SavedProductQuantityModel(
        locale = this.locale,
        productCode = this.productCode,
        conceptCode = this.conceptCode,
        quantity = this.quantity,
        selected = this.selected
    )
}
