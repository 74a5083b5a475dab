/*
 * Gson wrapper for the Cultures array; as an Array, it compares by reference in equals.
 */
package cz.mitalor.app.data.entity.remote

import com.google.gson.annotations.SerializedName

data class CulturesApiEntity(
    @SerializedName("Cultures")
    val cultures: Array<CultureApiEntity>,
)
