package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

/**
 * Customer PBS entity as returned by the API.
 *
 * @property name            The name of the PBS.
 * @property description     The description of the PBS.
 */
internal data class CustomerPbsApiEntity(
        @SerializedName("Name") val name: String,
        @SerializedName("Description") val description: String
)
