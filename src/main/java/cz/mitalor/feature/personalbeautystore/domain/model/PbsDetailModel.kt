/*
 * Header text plus list-name items, each holding its own selection LiveData.
 */
package cz.mitalor.feature.personalbeautystore.domain.model

data class PbsDetailModel(
    val headerText: String,
    val personalProductLists: List<ListNameAdapterItemModel>
)
