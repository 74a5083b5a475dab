/*
 * Gson reads the JSON key OnlineUrl into the single url property.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.system

import com.google.gson.annotations.SerializedName

data class OnlineEndpointEntity(

    @SerializedName(value = "OnlineUrl")
    val url: String
)
