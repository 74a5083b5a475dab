/*
 * Shared preferences key under which the wishlist layout name is stored.
 */
package cz.mitalor.feature.aa.wishlist.domain.repository

const val DISPLAY_OPTION_KEY = "wishlist_display_option"
