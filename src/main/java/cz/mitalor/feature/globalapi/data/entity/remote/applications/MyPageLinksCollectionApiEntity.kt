/*
 * Holds the list of links that Gson reads from the "CustomLinksCollection" JSON array.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.applications

import com.google.gson.annotations.SerializedName

data class MyPageLinksCollectionApiEntity(
  @SerializedName("CustomLinksCollection") val myPageLinks: List<MyPageLinkApiEntity>
)
