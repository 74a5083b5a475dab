/*
 * Outer JSON wrapper whose "MyPage" object holds the collection of custom links.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.applications

import com.google.gson.annotations.SerializedName

data class MyPageLinksApiEntity(
  @SerializedName("MyPage") val myPage: MyPageLinksCollectionApiEntity
)
