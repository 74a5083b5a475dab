/*
 * Lists the action kinds, which Gson reads by constant name. Only JOIN_US maps from a different
 * JSON value, JOINUS.
 */
package cz.mitalor.synevision.network.model

import com.google.gson.annotations.SerializedName

enum class ActionType {
	OFFERS,

	SHARE,

	SAMPLES,

	INFORMATION,

	LEGAL,

	@SerializedName("JOINUS")
	JOIN_US,

	VIDEO,

	INSPIRATION,

	LEGACY,

	AUGMENTED_REALITY,

	AUGMENTED_REALITY_LINK
}
