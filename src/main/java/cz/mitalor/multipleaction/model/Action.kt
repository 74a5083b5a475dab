/*
 * Holds one button action; instances are ordered by position only.
 */
package cz.mitalor.multipleaction.model

data class Action(
    val buttonType: ButtonActionType,
    val text: String,
    val url: String,
    val position: Int
) : Comparable<Action> {

    /**
     * Sorts ascending by position, and equal positions compare as 0 even when other fields differ.
     */
    override fun compareTo(other: Action): Int = position compareTo other.position
}
