/*
 * Holds one link's address and title, which Gson reads from the JSON fields "Url" and "Title".
 */
package cz.mitalor.feature.globalapi.data.entity.remote.applications

import com.google.gson.annotations.SerializedName

data class MyPageLinkApiEntity(
  @SerializedName("Url") val url: String,
  @SerializedName("Title") val title: String
)
