/*
 * Gson model holding the decimal count read from the Decimals key.
 */
package cz.mitalor.app.data.entity.remote

import com.google.gson.annotations.SerializedName

data class BpFormatApiEntity(
    @SerializedName("Decimals")
    val decimals: Int,
)
