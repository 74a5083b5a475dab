/*
 * Gson root of the versions response, whose Items object maps to VersionsItem.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

data class VersionsModelEntity(
    @SerializedName("Items")
    val items: VersionsItem? = null
)
