/*
 * Describes a saved product for display. It counts as valid only with non-blank codes and name and
 * a base price, so missing colour data or current price still passes.
 */
package cz.mitalor.feature.aa.saved.products.domain.model

data class SavedProductModel(
    val productCode: String,
    val conceptCode: String,
    val colorName: String? = null,
    val colorHex: String? = null,
    val colorImageUrl: String? = null,
    val basePrice: Double? = null,
    val currentPrice: Double? = null,
    val imageUrl: String? = null,
    val productName: String? = null,
) {
    fun isValid(): Boolean =
        productCode.isNotBlank() &&
                conceptCode.isNotBlank() &&
                !productName.isNullOrBlank() &&
                basePrice != null
}
