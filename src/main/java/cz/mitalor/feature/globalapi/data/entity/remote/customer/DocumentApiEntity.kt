package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

/**
 * Represents the entity from the API which is used for getting of the representation of the
 * document on the local data source.
 *
 * @property documentId The id of this document.
 */
internal data class DocumentApiEntity(
        @SerializedName("DocumentId")
        val documentId: Long
)
