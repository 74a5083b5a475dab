/*
 * Holds the concept and product codes of one listed product.
 */
package cz.mitalor.feature.personalbeautystore.domain.model

data class PplProductModel(
        val conceptCode: String,
        val productCode: String
)
