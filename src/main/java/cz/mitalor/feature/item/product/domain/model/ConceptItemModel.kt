/*
 * Summarises one concept for list display, keeping prices as optional strings.
 */
package cz.mitalor.feature.item.product.domain.model

data class ConceptItemModel(
    val conceptCode: String,
    val defaultProductCode: String?,
    val productName: String?,
    val imageUrl: String?,
    val defaultProductBasePrice: String?,
    val defaultProductCurrentPrice: String?,
    val isSaved: Boolean,
    val isMultiProduct: Boolean,
    val locale: String
) {

    /**
     * Needs a non-blank code and name; the base price is checked only for null, so a blank price
     * passes.
     */
    fun isValid() = conceptCode.isNotBlank() && !productName.isNullOrBlank() && defaultProductBasePrice != null

}
