/*
 * Describes one action button; actions sort by position ascending, so position 1 comes before 3.
 */
package cz.mitalor.multipleaction.data.model

data class Action(val buttonType: ButtonActionType,
                  val text: String,
                  val url: String,
                  val position: Int) : Comparable<Action> {
    override fun compareTo(other: Action): Int {
        return position.compareTo(other.position)
    }
}
