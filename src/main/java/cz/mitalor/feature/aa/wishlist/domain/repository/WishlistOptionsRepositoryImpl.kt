/*
 * Stores the wishlist layout in SharedPreferences as the enum constant's name and reads it back on
 * every property access. Grid view is the default when nothing is stored.
 */
package cz.mitalor.feature.aa.wishlist.domain.repository

import android.content.SharedPreferences
import androidx.core.content.edit

class WishlistOptionsRepositoryImpl(
    private val preferences: SharedPreferences
) : WishlistOptionsRepository {

    /**
     * A missing key yields GRID_VIEW, but valueOf throws IllegalArgumentException if the stored
     * text matches no constant.
     */
    override val displayOption
        get() = WishlistDisplayOption.valueOf(
            preferences.getString(DISPLAY_OPTION_KEY, WishlistDisplayOption.GRID_VIEW.toString())
                ?: WishlistDisplayOption.GRID_VIEW.toString()
        )

    override fun saveDisplayOption(option: WishlistDisplayOption) {
        // The core-ktx edit block applies asynchronously by default, so a read right after this
        // returns the in-memory value.
        preferences.edit {
            putString(DISPLAY_OPTION_KEY, option.toString())
        }
    }
}
