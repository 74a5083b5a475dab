/*
 * Gson model for SiteCore metadata holding a video id, a video provider and a product code, all
 * nullable and null by default. toString prints all three fields by name.
 */
package cz.mitalor.oriflamebackend.model.sitecore

import com.google.gson.annotations.SerializedName

class TallaviaSiteCoreMetadataResponse(
        @SerializedName("VideoId") var videoId: String? = null,
        @SerializedName("VideoProvider") var videoProvider: String? = null,
        @SerializedName("ProductCode") var productCode: String? = null,
) {
    override fun toString(): String =
            "TallaviaSiteCoreMetadataResponse(videoId=$videoId, videoProvider=$videoProvider, productCode=$productCode)"
}
