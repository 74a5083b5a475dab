/*
 * Named list of product models, with createdAt held as a Long.
 */
package cz.mitalor.feature.personalbeautystore.domain.model

data class PersonalProductListModel(
    val name: String,
    val products: List<PplProductModel>,
    val createdAt: Long
)
