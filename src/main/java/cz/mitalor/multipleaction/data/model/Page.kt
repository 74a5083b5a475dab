/*
 * Holds a page number and its actions, which sort by position.
 */
package cz.mitalor.multipleaction.data.model

data class Page(val number: Int,
                val actions: List<Action>)
