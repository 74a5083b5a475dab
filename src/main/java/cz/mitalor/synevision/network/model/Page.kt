package cz.mitalor.synevision.network.model

import com.google.gson.annotations.SerializedName

/**
 * The matched catalogue page and its action buttons.
 */
data class Page(

	@SerializedName("number")
	val number: Int? = null,

	@SerializedName("identifier")
	val identifier: String? = null,

	@SerializedName("image")
	val image: String? = null,

	@SerializedName("actions")
	val actions: List<Action>? = null
)
