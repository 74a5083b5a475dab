/*
 * Models bulk adapter rows as one of two subtypes, a concept row or a count row, each exposing an
 * id through Identified.
 */
package cz.mitalor.feature.item.product.domain.model

import cz.mitalor.base.livedataadapter.model.Identified

sealed class ConceptAdapterBulkItemModel : Identified {

    // Items are considered equal when they are of the same subtype
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int = javaClass.hashCode()

    data class ConceptAdapterConceptItemModel(
        override val id: String,
        val concept: ConceptItemModel
    ) : ConceptAdapterBulkItemModel() {
        // Copies id and concept unchanged, so converting back with toBulkItemModel yields an equal
        // data object.
        fun toConceptAdapterItemModel() = ConceptAdapterItemModel(id, concept)
    }

    data class ConceptAdapterCountItemModel(override val id: String, val count: Int): ConceptAdapterBulkItemModel()

}

/**
 * Reverse of toConceptAdapterItemModel, letting plain adapter items join a bulk list.
 */
fun ConceptAdapterItemModel.toBulkItemModel() =
    ConceptAdapterBulkItemModel.ConceptAdapterConceptItemModel(id, concept)
