/*
 * New product launch content: an enabled value held as a string, an image URL, a title and body,
 * and a button with a label, a concept code and a URL.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, including enabled, so callers must handle a null for each key.
 */
data class NewProductLaunchValues(
    @SerializedName("new_product_launch") val enabled: String?,
    @SerializedName("launch_img_url") val imageUrl: String?,
    @SerializedName("lbl_launch_title") val title: String?,
    @SerializedName("lbl_launch_body") val body: String?,
    @SerializedName("btn_lbl_launch") val btnText: String?,
    @SerializedName("btn_concept_launch") val btnConceptCode: String?,
    @SerializedName("btn_launch_url") val btnUrl: String?
)
