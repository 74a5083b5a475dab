/*
 * Gson wrapper that reads the Collection JSON array into TermsApiEntity entries.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

internal data class TermsListApiEntity(
    @SerializedName("Collection")
    val list: List<TermsApiEntity>,
)
