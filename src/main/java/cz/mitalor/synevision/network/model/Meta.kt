/*
 * Holds a match's metadata, which is only an optional name.
 */
package cz.mitalor.synevision.network.model

import com.google.gson.annotations.SerializedName

data class Meta(

	@SerializedName("name")
	val name: String? = null
)
