package cz.mitalor.synevision.network.model

import com.google.gson.annotations.SerializedName

/**
 * State of a query: status is FINISHED (result set), FAILED, or another value while it runs.
 */
data class QueryResponse(

	@SerializedName("query_id")
	val queryId: String? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("result")
	val result: Result? = null
)
