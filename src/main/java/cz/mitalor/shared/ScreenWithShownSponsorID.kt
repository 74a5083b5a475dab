/*
 * Enumerates the two screens, Registration and ShoppingBag, that are tied to a shown sponsor ID.
 */
package cz.mitalor.shared

enum class ScreenWithShownSponsorID {
    Registration,
    ShoppingBag
}
