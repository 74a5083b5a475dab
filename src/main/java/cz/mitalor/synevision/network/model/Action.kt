/*
 * Describes one page action read from JSON, ordered by its position.
 */
package cz.mitalor.synevision.network.model

import com.google.gson.annotations.SerializedName

data class Action(

	@SerializedName("type")
	val type: ActionType? = null,

	@SerializedName("url")
	val url: String? = null,

	@SerializedName("position")
	val position: Int? = null
) : Comparable<Action> {
	/**
	 * Positions 2 and 5 compare as negative, so 2 sorts first. If either position is null, the
	 * pair compares as equal.
	 */
	override fun compareTo(other: Action): Int {
		if (this.position == null || other.position == null) {
			return 0
		}

		return this.position.compareTo(other.position)
	}
}
