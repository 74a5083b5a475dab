package cz.mitalor.synevision.network.model

import com.google.gson.annotations.SerializedName

/**
 * The image to classify, as Base64 JPEG, with the market and locale it was scanned in.
 */
data class Payload(

	@SerializedName("market")
	val market: String,

	@SerializedName("locale")
	val locale: String,

	@SerializedName("image")
	val image: String
)
