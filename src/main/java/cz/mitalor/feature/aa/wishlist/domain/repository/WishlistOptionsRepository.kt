/*
 * Declares a readable wishlist layout and a method to persist a new choice.
 */
package cz.mitalor.feature.aa.wishlist.domain.repository

interface WishlistOptionsRepository {
    val displayOption: WishlistDisplayOption

    fun saveDisplayOption(option: WishlistDisplayOption)
}
