package cz.mitalor.synevision.network.model

import com.google.gson.annotations.SerializedName

/**
 * Matches of a finished query, best first, and the engine that found them.
 */
data class Result(

	@SerializedName("engine")
	val engine: String? = null,

	@SerializedName("matches")
	val matches: List<Match>? = null
)
