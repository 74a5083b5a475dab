/*
 * Immutable value holding a name, description, nullable photo URL and the nested product lists.
 */
package cz.mitalor.feature.personalbeautystore.domain.model

data class AAPersonalBeautyStoreModel(
    val name: String,
    val description: String,
    val photoUrl: String?,
    val personalProductLists: List<PersonalProductListModel>
)
