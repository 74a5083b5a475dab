/*
 * Lists the two layouts a wishlist can use; each is persisted by its constant name.
 */
package cz.mitalor.feature.aa.wishlist.domain.repository

enum class WishlistDisplayOption {
    GRID_VIEW,
    LIST_VIEW
}
