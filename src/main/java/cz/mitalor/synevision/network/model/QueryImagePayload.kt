package cz.mitalor.synevision.network.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the query request.
 */
data class QueryImagePayload(

	@SerializedName("payload")
	val payload: Payload
)
