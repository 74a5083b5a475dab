/*
 * Holds an optional undo message and whether to show or hide it.
 */
package cz.mitalor.feature.aa.wishlist.domain.model

public data class UndoEvent(
    public val undoText: String?,
    public val showOrHide: Boolean,
)
