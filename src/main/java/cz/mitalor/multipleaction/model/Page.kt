/*
 * A numbered page of actions, kept in the order given.
 */
package cz.mitalor.multipleaction.model

data class Page(
    val number: Int,
    val actions: List<Action>
)
