package cz.mitalor.synevision.network.model

import com.google.gson.annotations.SerializedName

/**
 * A product shown on the matched page; product_url_path may be relative to the market's site.
 */
data class Product(

	@SerializedName("code")
	val code: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("brand")
	val brand: String? = null,

	@SerializedName("image")
	val image: String? = null,

	@SerializedName("product_url_path")
	val product_url_path: String? = null
)
