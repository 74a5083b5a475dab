/*
 * Holds the full detail of a concept with its products and an optional default product.
 */
package cz.mitalor.feature.item.product.domain.model

/**
 * Keeps all essential information about the concept.
 *
 */
data class ConceptModel(
    val conceptCode: String,
    val productName: String? = null,
    val description: String? = null,
    val ingredients: String? = null,
    val howToUse: String? = null,
    val brandId: String? = null,
    val products: List<ProductModel>,
    val isMultiProduct: Boolean? = null,
    val defaultProduct: ProductModel? = null
) {

    /**
     * Requires a non-blank code and name plus a default product whose base price is not null; the
     * null check smart-casts defaultProduct so basePrice can be read.
     */
    fun isValid() = conceptCode.isNotBlank() && !productName.isNullOrBlank()
            && defaultProduct != null && defaultProduct.basePrice != null

}
