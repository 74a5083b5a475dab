/*
 * Holds a profile title read from the API's Title key.
 */
package cz.mitalor.app.data.entity.remote

import com.google.gson.annotations.SerializedName

data class EshopProfileApiEntity(
        @SerializedName("Title")
        val localizedTitle: String
)
