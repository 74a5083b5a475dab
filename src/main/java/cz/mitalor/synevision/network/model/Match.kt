/*
 * Holds one match from a query response: its score, image id, metadata and extra product or page
 * data.
 */
package cz.mitalor.synevision.network.model

import com.google.gson.annotations.SerializedName

data class Match(

	@SerializedName("score")
	val score: Double? = null,

	@SerializedName("image_id")
	val imageId: String? = null,

	@SerializedName("meta")
	val meta: Meta? = null,

	@SerializedName("extra")
	val extra: Extra? = null
)
